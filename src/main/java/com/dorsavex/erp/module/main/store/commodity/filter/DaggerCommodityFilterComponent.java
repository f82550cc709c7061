/*
 * Wires up the filter screen: the Builder collects an AppComponent and a CommodityFilterModule,
 * build refuses to proceed unless both were set, and inject supplies the fragment's presenter.
 * Each inject call constructs a presenter from the app component's repository, sets its root view
 * from the module, and assigns it to the fragment's mPresenter. Nothing is cached, so injecting
 * twice yields two separate presenters.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommodityFilterComponent implements CommodityFilterComponent {
  private final AppComponent appComponent;

  private final CommodityFilterModule commodityFilterModule;

  private DaggerCommodityFilterComponent(
      CommodityFilterModule commodityFilterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commodityFilterModule = commodityFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommodityFilterPresenter getCommodityFilterPresenter() {
    // A null repository from the app component throws here, before any presenter is created.
    return injectCommodityFilterPresenter(
        CommodityFilterPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CommodityFilterFragment fragment) {
    injectCommodityFilterFragment(fragment);
  }

  private CommodityFilterPresenter injectCommodityFilterPresenter(
      CommodityFilterPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        CommodityFilterModule_ProvideCommodityFilterViewFactory.provideCommodityFilterView(
            commodityFilterModule));
    return instance;
  }

  private CommodityFilterFragment injectCommodityFilterFragment(CommodityFilterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, getCommodityFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private CommodityFilterModule commodityFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commodityFilterModule(CommodityFilterModule commodityFilterModule) {
      // A null argument throws in the setter itself, so build only has to detect setters that were
      // never called.
      this.commodityFilterModule = Preconditions.checkNotNull(commodityFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommodityFilterComponent build() {
      // The order of the setter calls does not matter. The fragment calls appComponent before
      // commodityFilterModule, and both are checked only here.
      if (commodityFilterModule == null) {
        throw new IllegalStateException(
            CommodityFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityFilterComponent(commodityFilterModule, appComponent);
    }
  }
}
