/*
 * Wires one CommodityInventoryActivity: it builds a presenter from the app component's repository,
 * gives it the module's view, and injects that presenter and the module's adapter into the
 * activity. The builder must receive both the module and the app component before build. Each
 * inject call creates a new presenter and asks the module for a new view and adapter.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommodityInventoryComponent implements CommodityInventoryComponent {
  private final AppComponent appComponent;

  private final DaggerCommodityInventoryComponent commodityInventoryComponent = this;

  private final CommodityInventoryModule commodityInventoryModule;

  private DaggerCommodityInventoryComponent(CommodityInventoryModule commodityInventoryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commodityInventoryModule = commodityInventoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommodityInventoryPresenter commodityInventoryPresenter() {
    // The repository comes from the app component, and checkNotNullFromComponent throws if that
    // returns null. A new presenter is built on every call.
    return injectCommodityInventoryPresenter(CommodityInventoryPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CommodityInventoryActivity activity) {
    injectCommodityInventoryActivity(activity);
  }

  private CommodityInventoryPresenter injectCommodityInventoryPresenter(
      CommodityInventoryPresenter instance) {
    // The root view is taken from the module, which the activity builds around itself, so the
    // presenter's view is that same activity.
    BasePresenter_MembersInjector.injectMRootView(instance, CommodityInventoryModule_ProvideCommodityInventoryViewFactory.provideCommodityInventoryView(commodityInventoryModule));
    return instance;
  }

  private CommodityInventoryActivity injectCommodityInventoryActivity(
      CommodityInventoryActivity instance) {
    // The presenter is fully set up, repository and view, before it is stored in the activity. The
    // adapter is assigned after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, commodityInventoryPresenter());
    CommodityInventoryActivity_MembersInjector.injectMAdapter(instance, CommodityInventoryModule_ProvidesAdapterFactory.providesAdapter(commodityInventoryModule));
    return instance;
  }

  public static final class Builder {
    private CommodityInventoryModule commodityInventoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build throws if either the module or the app component was never set, so a component cannot
     * exist without both.
     */
    public CommodityInventoryComponent build() {
      Preconditions.checkBuilderRequirement(commodityInventoryModule, CommodityInventoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityInventoryComponent(commodityInventoryModule, appComponent);
    }

    public Builder commodityInventoryModule(CommodityInventoryModule commodityInventoryModule) {
      // Setting null is rejected at once, and the error surfaces here rather than at build or
      // inject time.
      this.commodityInventoryModule = Preconditions.checkNotNull(commodityInventoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
