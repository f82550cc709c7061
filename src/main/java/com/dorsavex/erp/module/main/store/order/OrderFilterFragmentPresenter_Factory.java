/*
 * Builds OrderFilterFragmentPresenter for injection in two stages. The constructor receives the
 * repository, and the root view is then set by field injection through
 * BasePresenter_MembersInjector. Both providers are queried on every get(), and each call
 * constructs a new presenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFilterFragmentPresenter_Factory
    implements Factory<OrderFilterFragmentPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<OrderFilterFragmentContract.View> mRootViewProvider;

  public OrderFilterFragmentPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<OrderFilterFragmentContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public OrderFilterFragmentPresenter get() {
    // The presenter has to exist before its root view can be injected, so the view is not yet set
    // while the presenter's constructor runs.
    OrderFilterFragmentPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static OrderFilterFragmentPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<OrderFilterFragmentContract.View> mRootViewProvider) {
    return new OrderFilterFragmentPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructor-only path, which leaves the root view unset.
   */
  public static OrderFilterFragmentPresenter newInstance(IRepository repository) {
    return new OrderFilterFragmentPresenter(repository);
  }
}
