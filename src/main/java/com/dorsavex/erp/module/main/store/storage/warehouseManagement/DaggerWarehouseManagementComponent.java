/*
 * Wires the warehouse-management screen. inject(activity) builds a WarehouseManagementPresenter
 * with the AppComponent's repository, sets its root view from WarehouseManagementModule, and
 * stores it in the activity. The Builder requires both inputs, and a new presenter is made for
 * every inject call.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWarehouseManagementComponent implements WarehouseManagementComponent {
  private final DaggerWarehouseManagementComponent warehouseManagementComponent = this;

  private final AppComponent appComponent;

  private final WarehouseManagementModule warehouseManagementModule;

  private DaggerWarehouseManagementComponent(WarehouseManagementModule warehouseManagementModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.warehouseManagementModule = warehouseManagementModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is constructed with the repository first, and its root view field is filled in
   * afterwards.
   */
  private WarehouseManagementPresenter getWarehouseManagementPresenter() {
    return injectWarehouseManagementPresenter(
        WarehouseManagementPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(WarehouseManagementActivity activity) {
    injectWarehouseManagementActivity(activity);
  }

  private WarehouseManagementPresenter injectWarehouseManagementPresenter(WarehouseManagementPresenter instance) {
    // The module's provider method here is provideWarehouseView, and its result is checked for
    // null before use.
    BasePresenter_MembersInjector.injectMRootView(
        instance, WarehouseManagementModule_ProvideWarehouseViewFactory.provideWarehouseView(warehouseManagementModule));
    return instance;
  }

  private WarehouseManagementActivity injectWarehouseManagementActivity(WarehouseManagementActivity instance) {
    // The activity receives the presenter only after both the repository and the view are in
    // place.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWarehouseManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private WarehouseManagementModule warehouseManagementModule;

    private AppComponent appComponent;

    private Builder() {}

    public WarehouseManagementComponent build() {
      // build() throws IllegalStateException when either the module or the AppComponent was never
      // set.
      Preconditions.checkBuilderRequirement(warehouseManagementModule, WarehouseManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarehouseManagementComponent(warehouseManagementModule, appComponent);
    }

    public Builder warehouseManagementModule(WarehouseManagementModule warehouseManagementModule) {
      this.warehouseManagementModule = Preconditions.checkNotNull(warehouseManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null arguments are rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
