/*
 * Builds the presenter in two steps: construct it with the repository, then set its root view
 * field. Each get() call asks both providers again and returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInventoryPresenter_Factory implements Factory<ModifyInventoryPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ModifyInventoryContract.View> mRootViewProvider;

  public ModifyInventoryPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ModifyInventoryContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ModifyInventoryPresenter get() {
    ModifyInventoryPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ModifyInventoryPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ModifyInventoryContract.View> mRootViewProvider) {
    return new ModifyInventoryPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Sets only the repository; a caller using this method directly must inject the root view
   * afterwards, as the component does.
   */
  public static ModifyInventoryPresenter newInstance(IRepository repository) {
    return new ModifyInventoryPresenter(repository);
  }
}
