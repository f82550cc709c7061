/*
 * Wires the commodity type fragment and the commodity search list activity from one module and the
 * app component. Each inject call builds a new presenter from the app component's repository and
 * gives it the module's view as its root view. It then hands that presenter and the module's
 * adapter to the target. The builder needs both the module and the app component before build, or
 * build throws.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.commodity.seartch.SeartchCommodityListActivity;
import com.dorsavex.erp.module.main.store.commodity.seartch.SeartchCommodityListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommodityTypeComponent implements CommodityTypeComponent {
  private final AppComponent appComponent;

  private final CommodityTypeModule commodityTypeModule;

  private final DaggerCommodityTypeComponent commodityTypeComponent = this;

  private DaggerCommodityTypeComponent(CommodityTypeModule commodityTypeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commodityTypeModule = commodityTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommodityTypePresenter getCommodityTypePresenter() {
    // The repository from appComponent is null-checked here, so a missing repository throws before
    // the presenter is constructed.
    return injectCommodityTypePresenter(CommodityTypePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CommodityTypeFragment fragment) {
    injectCommodityTypeFragment(fragment);
  }

  @Override
  public void inject(SeartchCommodityListActivity seartchCommodityListActivity) {
    injectSeartchCommodityListActivity(seartchCommodityListActivity);
  }

  private CommodityTypePresenter injectCommodityTypePresenter(CommodityTypePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CommodityTypeModule_ProvideCommodityTypeViewFactory.provideCommodityTypeView(commodityTypeModule));
    return instance;
  }

  private CommodityTypeFragment injectCommodityTypeFragment(CommodityTypeFragment instance) {
    // The presenter is set before the adapter; the fragment and the search activity draw on the
    // same module instance held by this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommodityTypePresenter());
    CommodityTypeFragment_MembersInjector.injectMAdapter(instance, CommodityTypeModule_ProvidesAdapterFactory.providesAdapter(commodityTypeModule));
    return instance;
  }

  private SeartchCommodityListActivity injectSeartchCommodityListActivity(
      SeartchCommodityListActivity instance) {
    // The activity gets its own presenter, not the fragment's, because getCommodityTypePresenter
    // constructs a new one on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommodityTypePresenter());
    SeartchCommodityListActivity_MembersInjector.injectMAdapter(instance, CommodityTypeModule_ProvidesAdapterFactory.providesAdapter(commodityTypeModule));
    return instance;
  }

  public static final class Builder {
    private CommodityTypeModule commodityTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commodityTypeModule(CommodityTypeModule commodityTypeModule) {
      this.commodityTypeModule = Preconditions.checkNotNull(commodityTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommodityTypeComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // the missing class; the setters themselves already reject null arguments.
      Preconditions.checkBuilderRequirement(commodityTypeModule, CommodityTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityTypeComponent(commodityTypeModule, appComponent);
    }
  }
}
