/*
 * Wires the commodity-details screen of warehouse management. inject(activity) creates a
 * WarehouseManagementCommodityDetailsPresenter from the AppComponent's repository, gives it its
 * root view from WarehouseManagementCommodityDetailsModule, and assigns it to the activity's
 * presenter field. The Builder needs both the module and the AppComponent before build(). No
 * instance is kept, so each inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWarehouseManagementCommodityDetailsComponent implements WarehouseManagementCommodityDetailsComponent {
  private final DaggerWarehouseManagementCommodityDetailsComponent warehouseManagementCommodityDetailsComponent = this;

  /**
   * Source of the shared repository, queried again each time a presenter is created.
   */
  private final AppComponent appComponent;

  private final WarehouseManagementCommodityDetailsModule warehouseManagementCommodityDetailsModule;

  private DaggerWarehouseManagementCommodityDetailsComponent(WarehouseManagementCommodityDetailsModule warehouseManagementCommodityDetailsModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.warehouseManagementCommodityDetailsModule = warehouseManagementCommodityDetailsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if the repository is null, so the
   * presenter is never constructed with a null repository.
   */
  private WarehouseManagementCommodityDetailsPresenter getWarehouseManagementCommodityDetailsPresenter() {
    return injectWarehouseManagementCommodityDetailsPresenter(
        WarehouseManagementCommodityDetailsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(WarehouseManagementCommodityDetailsActivity activity) {
    injectWarehouseManagementCommodityDetailsActivity(activity);
  }

  private WarehouseManagementCommodityDetailsPresenter injectWarehouseManagementCommodityDetailsPresenter(WarehouseManagementCommodityDetailsPresenter instance) {
    // The view object is whatever the module returns, and its factory throws if that is null.
    BasePresenter_MembersInjector.injectMRootView(
        instance, WarehouseManagementCommodityDetailsModule_ProvideWarehouseManagementCommodityDetailsViewFactory.provideWarehouseManagementCommodityDetailsView(warehouseManagementCommodityDetailsModule));
    return instance;
  }

  private WarehouseManagementCommodityDetailsActivity injectWarehouseManagementCommodityDetailsActivity(WarehouseManagementCommodityDetailsActivity instance) {
    // Uses the BaseActivity injector, so the presenter goes into the presenter field that the
    // activity inherits.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWarehouseManagementCommodityDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private WarehouseManagementCommodityDetailsModule warehouseManagementCommodityDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public WarehouseManagementCommodityDetailsComponent build() {
      // A missing requirement makes build() throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(warehouseManagementCommodityDetailsModule,
          WarehouseManagementCommodityDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarehouseManagementCommodityDetailsComponent(warehouseManagementCommodityDetailsModule,
          appComponent);
    }

    public Builder warehouseManagementCommodityDetailsModule(WarehouseManagementCommodityDetailsModule warehouseManagementCommodityDetailsModule) {
      // Passing null throws NullPointerException immediately, so a later build() failure can only
      // mean this setter was never called.
      this.warehouseManagementCommodityDetailsModule = Preconditions.checkNotNull(warehouseManagementCommodityDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
