/*
 * Builds WarehouseManagementDetailsPresenter instances for dependency injection. Each get()
 * creates a new presenter from the repository provider and then sets its root view through the
 * base presenter's injector, taking fresh values from both providers on every call.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseManagementDetailsPresenter_Factory implements Factory<WarehouseManagementDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<WarehouseManagementDetailsContract.View> mRootViewProvider;

  public WarehouseManagementDetailsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public WarehouseManagementDetailsPresenter get() {
    // Construction comes first and view injection second, so the presenter's constructor runs
    // before mRootView is set and cannot rely on it.
    WarehouseManagementDetailsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static WarehouseManagementDetailsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementDetailsContract.View> mRootViewProvider) {
    return new WarehouseManagementDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds a presenter with only the repository; callers going through this method must set the
   * root view themselves.
   */
  public static WarehouseManagementDetailsPresenter newInstance(IRepository repository) {
    return new WarehouseManagementDetailsPresenter(repository);
  }
}
