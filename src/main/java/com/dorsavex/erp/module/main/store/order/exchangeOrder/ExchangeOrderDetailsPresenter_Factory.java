/*
 * Dagger factory that builds ExchangeOrderDetailsPresenter in two steps. The constructor receives
 * the repository, and the root view field inherited from the base presenter is filled in
 * afterwards through BasePresenter_MembersInjector. Both values are read from providers held since
 * construction, so each get() asks them again.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeOrderDetailsPresenter_Factory implements Factory<ExchangeOrderDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ExchangeOrderDetailsContract.View> mRootViewProvider;

  public ExchangeOrderDetailsPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<ExchangeOrderDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ExchangeOrderDetailsPresenter get() {
    ExchangeOrderDetailsPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ExchangeOrderDetailsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ExchangeOrderDetailsContract.View> mRootViewProvider) {
    return new ExchangeOrderDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter without its root view, so a caller using this directly must inject the
   * view itself.
   */
  public static ExchangeOrderDetailsPresenter newInstance(IRepository repository) {
    return new ExchangeOrderDetailsPresenter(repository);
  }
}
