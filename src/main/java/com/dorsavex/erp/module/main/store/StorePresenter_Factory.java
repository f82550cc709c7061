/*
 * Builds a StorePresenter from Dagger providers: get constructs it with the repository, then
 * injects the root view, the same two steps DaggerStoreComponent performs directly with
 * newInstance.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreContract.View> mRootViewProvider;

  public StorePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<StoreContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StorePresenter get() {
    StorePresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction because StorePresenter takes only the repository in its
    // constructor; each get call reads both providers again and returns a new presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StorePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<StoreContract.View> mRootViewProvider) {
    return new StorePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static StorePresenter newInstance(IRepository repository) {
    return new StorePresenter(repository);
  }
}
