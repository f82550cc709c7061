/*
 * Wires the warehouse-management details screen. inject(activity) creates a
 * WarehouseManagementDetailsPresenter with the AppComponent's repository, gives it the view
 * supplied by WarehouseManagementDetailsModule, and sets it as the activity's presenter. The
 * Builder requires both the module and the AppComponent. Nothing is cached, so each inject call
 * produces its own presenter.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWarehouseManagementDetailsComponent implements WarehouseManagementDetailsComponent {
  private final DaggerWarehouseManagementDetailsComponent warehouseManagementDetailsComponent = this;

  /**
   * Held only to read the repository each time a presenter is created.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the presenter's root view, and is read again for each presenter created.
   */
  private final WarehouseManagementDetailsModule warehouseManagementDetailsModule;

  private DaggerWarehouseManagementDetailsComponent(WarehouseManagementDetailsModule warehouseManagementDetailsModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.warehouseManagementDetailsModule = warehouseManagementDetailsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository makes checkNotNullFromComponent throw NullPointerException before the
   * constructor runs.
   */
  private WarehouseManagementDetailsPresenter getWarehouseManagementDetailsPresenter() {
    return injectWarehouseManagementDetailsPresenter(
        WarehouseManagementDetailsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(WarehouseManagementDetailsActivity activity) {
    injectWarehouseManagementDetailsActivity(activity);
  }

  private WarehouseManagementDetailsPresenter injectWarehouseManagementDetailsPresenter(WarehouseManagementDetailsPresenter instance) {
    // If the module's view method returns null, the factory throws NullPointerException.
    BasePresenter_MembersInjector.injectMRootView(
        instance, WarehouseManagementDetailsModule_ProvideWarehouseManagementDetailsViewFactory.provideWarehouseManagementDetailsView(warehouseManagementDetailsModule));
    return instance;
  }

  private WarehouseManagementDetailsActivity injectWarehouseManagementDetailsActivity(WarehouseManagementDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWarehouseManagementDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private WarehouseManagementDetailsModule warehouseManagementDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public WarehouseManagementDetailsComponent build() {
      // A missing module or AppComponent makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(warehouseManagementDetailsModule,
          WarehouseManagementDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarehouseManagementDetailsComponent(warehouseManagementDetailsModule, appComponent);
    }

    public Builder warehouseManagementDetailsModule(WarehouseManagementDetailsModule warehouseManagementDetailsModule) {
      // Null is refused here, so the field is either unset or non-null.
      this.warehouseManagementDetailsModule = Preconditions.checkNotNull(warehouseManagementDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
