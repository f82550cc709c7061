/*
 * Builds a WarehouseManagementPresenter in two steps: get() constructs it with a repository from
 * one provider, then sets its root view from a second provider through the base presenter's
 * injector. The static newInstance does only the first step, so a caller using it must inject the
 * view itself.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseManagementPresenter_Factory implements Factory<WarehouseManagementPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<WarehouseManagementContract.View> mRootViewProvider;

  public WarehouseManagementPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public WarehouseManagementPresenter get() {
    WarehouseManagementPresenter instance = newInstance(repositoryProvider.get());
    // Injection has to follow construction because the root view is set on the finished instance,
    // not passed to the constructor; until this line runs the presenter has no view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static WarehouseManagementPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<WarehouseManagementContract.View> mRootViewProvider) {
    return new WarehouseManagementPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static WarehouseManagementPresenter newInstance(IRepository repository) {
    return new WarehouseManagementPresenter(repository);
  }
}
