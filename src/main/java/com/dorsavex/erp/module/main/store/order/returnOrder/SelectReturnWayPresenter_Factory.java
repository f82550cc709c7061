/*
 * Creates a SelectReturnWayPresenter by passing the repository to its constructor and then setting
 * the root view through BasePresenter_MembersInjector. Each get returns a new presenter built from
 * new provider values.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectReturnWayPresenter_Factory implements Factory<SelectReturnWayPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectReturnWayContract.View> mRootViewProvider;

  public SelectReturnWayPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectReturnWayContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectReturnWayPresenter get() {
    SelectReturnWayPresenter instance = newInstance(repositoryProvider.get());
    // The view arrives only after construction, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectReturnWayPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectReturnWayContract.View> mRootViewProvider) {
    return new SelectReturnWayPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This only constructs the presenter and leaves mRootView unset.
   */
  public static SelectReturnWayPresenter newInstance(IRepository repository) {
    return new SelectReturnWayPresenter(repository);
  }
}
