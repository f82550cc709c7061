/*
 * Builds StoreOrderDetailsPresenter instances as a Dagger Factory. Each get() takes a repository
 * from its provider and passes it to the presenter's constructor, then sets the root view through
 * the base presenter's members injector. The static create() and newInstance() let the factory be
 * wired, or a presenter be built, without an instance method.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderDetailsPresenter_Factory
    implements Factory<StoreOrderDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreOrderDetailsContract.View> mRootViewProvider;

  public StoreOrderDetailsPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreOrderDetailsPresenter get() {
    StoreOrderDetailsPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after the constructor returns, so code in the presenter's constructor
    // cannot reach the root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreOrderDetailsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderDetailsContract.View> mRootViewProvider) {
    return new StoreOrderDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds a presenter with only its repository; the root view stays unset until injected
   * separately.
   */
  public static StoreOrderDetailsPresenter newInstance(IRepository repositoryManager) {
    return new StoreOrderDetailsPresenter(repositoryManager);
  }
}
