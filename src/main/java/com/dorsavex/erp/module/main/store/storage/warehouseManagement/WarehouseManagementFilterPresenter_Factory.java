/*
 * Creates WarehouseManagementFilterPresenter instances for dependency injection. Each get()
 * constructs a new presenter with the repository from its provider, then sets the presenter's root
 * view through the base presenter's injector, drawing both values fresh from their providers on
 * every call.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseManagementFilterPresenter_Factory implements Factory<WarehouseManagementFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<WarehouseManagementFilterContract.View> mRootViewProvider;

  public WarehouseManagementFilterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public WarehouseManagementFilterPresenter get() {
    // The root view is injected only after construction, so the presenter's constructor runs
    // without a view and must not use mRootView.
    WarehouseManagementFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static WarehouseManagementFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementFilterContract.View> mRootViewProvider) {
    return new WarehouseManagementFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds a presenter with only the repository; anyone calling this directly must still supply
   * the root view.
   */
  public static WarehouseManagementFilterPresenter newInstance(IRepository repository) {
    return new WarehouseManagementFilterPresenter(repository);
  }
}
