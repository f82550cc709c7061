/*
 * Creates SwipeCardPresenter instances for Dagger. get() constructs the presenter from the
 * repository provider and then sets its root view through the base presenter's injector, in that
 * order.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeCardPresenter_Factory implements Factory<SwipeCardPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SwipeCardContract.View> mRootViewProvider;

  public SwipeCardPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<SwipeCardContract.View> rootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = rootViewProvider;
  }

  @Override
  public SwipeCardPresenter get() {
    // The constructor takes only the repository, so the view can be set only after this line.
    SwipeCardPresenter instance = newInstance(repositoryProvider.get());
    // The view provider is queried on every get() call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SwipeCardPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SwipeCardContract.View> rootViewProvider) {
    return new SwipeCardPresenter_Factory(repositoryProvider, rootViewProvider);
  }

  /**
   * Static construction without a factory. It leaves the root view unset for the caller to inject.
   */
  public static SwipeCardPresenter newInstance(IRepository repository) {
    return new SwipeCardPresenter(repository);
  }
}
