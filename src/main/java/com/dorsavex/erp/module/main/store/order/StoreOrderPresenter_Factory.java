/*
 * Builds StoreOrderPresenter instances as a Dagger Factory. A repository from one provider goes
 * into the constructor, then a view from the second provider is assigned as the root view through
 * the base presenter's injector. The static create() and newInstance() cover wiring the factory
 * and plain construction.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderPresenter_Factory implements Factory<StoreOrderPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreOrderContract.View> mRootViewProvider;

  public StoreOrderPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreOrderPresenter get() {
    StoreOrderPresenter instance = newInstance(repositoryProvider.get());
    // Runs after construction, so the root view is not yet set while the constructor executes.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreOrderPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreOrderContract.View> mRootViewProvider) {
    return new StoreOrderPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Returns a presenter whose root view has not been injected.
   */
  public static StoreOrderPresenter newInstance(IRepository repositoryManager) {
    return new StoreOrderPresenter(repositoryManager);
  }
}
