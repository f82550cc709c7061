/*
 * Creates SelectExchangeOrderGoodsPresenter instances in two steps. First the constructor receives
 * the repository, then the root view inherited from the base presenter is injected as a member.
 * Both providers are read on every get(), so each call builds a new presenter wired to whatever
 * view the provider returns at that moment.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectExchangeOrderGoodsPresenter_Factory implements Factory<SelectExchangeOrderGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider;

  public SelectExchangeOrderGoodsPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectExchangeOrderGoodsPresenter get() {
    SelectExchangeOrderGoodsPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after the constructor returns, so the presenter's constructor cannot
    // use mRootView; only the repository is available there.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectExchangeOrderGoodsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectExchangeOrderGoodsContract.View> mRootViewProvider) {
    return new SelectExchangeOrderGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectExchangeOrderGoodsPresenter newInstance(IRepository repository) {
    return new SelectExchangeOrderGoodsPresenter(repository);
  }
}
