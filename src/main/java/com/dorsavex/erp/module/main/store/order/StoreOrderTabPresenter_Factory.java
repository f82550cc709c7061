/*
 * Builds StoreOrderTabPresenter instances as a Dagger Factory. get() constructs the presenter with
 * a repository from its provider, then assigns a tab view from the second provider as the root
 * view through the base presenter's injector. The static create() and newInstance() wire the
 * factory or construct a presenter without the view step.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderTabPresenter_Factory implements Factory<StoreOrderTabPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreOrderTabContract.View> mRootViewProvider;

  public StoreOrderTabPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderTabContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreOrderTabPresenter get() {
    StoreOrderTabPresenter instance = newInstance(repositoryProvider.get());
    // Happens after the constructor finishes, so the presenter cannot use the root view during
    // construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreOrderTabPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderTabContract.View> mRootViewProvider) {
    return new StoreOrderTabPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructs with only the repository; the root view remains unassigned.
   */
  public static StoreOrderTabPresenter newInstance(IRepository repositoryManager) {
    return new StoreOrderTabPresenter(repositoryManager);
  }
}
