/*
 * Connects the activity to its dependencies. The builder needs both the module and the app-wide
 * component. Each inject call creates a new presenter from the app's repository, sets the view the
 * module provides, and stores that presenter in the activity through the base activity's injector.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommodityListComponent implements CommodityListComponent {
  private final AppComponent appComponent;

  private final CommodityListModule commodityListModule;

  private final DaggerCommodityListComponent commodityListComponent = this;

  private DaggerCommodityListComponent(CommodityListModule commodityListModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commodityListModule = commodityListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommodityListPresenter commodityListPresenter() {
    // Throws if the app component's repository() returns null, before any presenter is created.
    return injectCommodityListPresenter(CommodityListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CommodityListActivity commodityListActivity) {
    injectCommodityListActivity(commodityListActivity);
  }

  private CommodityListPresenter injectCommodityListPresenter(CommodityListPresenter instance) {
    // The view comes from the module on every call; nothing here keeps a presenter between calls.
    BasePresenter_MembersInjector.injectMRootView(instance, CommodityListModule_ProvideCommodityListViewFactory.provideCommodityListView(commodityListModule));
    return instance;
  }

  private CommodityListActivity injectCommodityListActivity(CommodityListActivity instance) {
    // Each inject call stores a new presenter, so injecting the same activity twice replaces its
    // first presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, commodityListPresenter());
    return instance;
  }

  public static final class Builder {
    private CommodityListModule commodityListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commodityListModule(CommodityListModule commodityListModule) {
      // A null argument is rejected right away rather than later at build time.
      this.commodityListModule = Preconditions.checkNotNull(commodityListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommodityListComponent build() {
      // build throws IllegalStateException if either setter was not called.
      Preconditions.checkBuilderRequirement(commodityListModule, CommodityListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityListComponent(commodityListModule, appComponent);
    }
  }
}
