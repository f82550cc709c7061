/*
 * Wires the warehouse-management filter fragment. inject(fragment) creates a
 * WarehouseManagementFilterPresenter from the AppComponent's repository, sets its root view from
 * WarehouseManagementFilterModule, and assigns it through the fragment injector rather than the
 * activity one. The Builder needs both the module and the AppComponent, and every inject call
 * creates a new presenter.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWarehouseManagementFilterComponent implements WarehouseManagementFilterComponent {
  private final DaggerWarehouseManagementFilterComponent warehouseManagementFilterComponent = this;

  private final AppComponent appComponent;

  private final WarehouseManagementFilterModule warehouseManagementFilterModule;

  private DaggerWarehouseManagementFilterComponent(WarehouseManagementFilterModule warehouseManagementFilterModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.warehouseManagementFilterModule = warehouseManagementFilterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException when the repository is null, so no presenter is built in that
   * case.
   */
  private WarehouseManagementFilterPresenter getWarehouseManagementFilterPresenter() {
    return injectWarehouseManagementFilterPresenter(
        WarehouseManagementFilterPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(WarehouseManagementFilterFragment fragment) {
    injectWarehouseManagementFilterFragment(fragment);
  }

  private WarehouseManagementFilterPresenter injectWarehouseManagementFilterPresenter(WarehouseManagementFilterPresenter instance) {
    // The view comes from provideWarehouseFilterView on the module, and its factory checks it for
    // null.
    BasePresenter_MembersInjector.injectMRootView(
        instance, WarehouseManagementFilterModule_ProvideWarehouseFilterViewFactory.provideWarehouseFilterView(warehouseManagementFilterModule));
    return instance;
  }

  private WarehouseManagementFilterFragment injectWarehouseManagementFilterFragment(WarehouseManagementFilterFragment instance) {
    // BaseFragment_MembersInjector is used because the target is a fragment, and it fills the
    // fragment's presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWarehouseManagementFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private WarehouseManagementFilterModule warehouseManagementFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    public WarehouseManagementFilterComponent build() {
      // build() throws IllegalStateException if either required part was not supplied.
      Preconditions.checkBuilderRequirement(warehouseManagementFilterModule,
          WarehouseManagementFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarehouseManagementFilterComponent(warehouseManagementFilterModule, appComponent);
    }

    public Builder warehouseManagementFilterModule(WarehouseManagementFilterModule warehouseManagementFilterModule) {
      // Rejects null with NullPointerException at once.
      this.warehouseManagementFilterModule = Preconditions.checkNotNull(warehouseManagementFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Applies the same null check to the AppComponent, and the two setters may be called in
      // either order.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
