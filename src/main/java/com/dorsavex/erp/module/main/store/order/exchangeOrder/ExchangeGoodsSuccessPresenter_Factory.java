/*
 * Builds a new ExchangeGoodsSuccessPresenter on each get call. It constructs the presenter from
 * the repository provider, then sets its root view through the base presenter's field injector.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeGoodsSuccessPresenter_Factory implements Factory<ExchangeGoodsSuccessPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider;

  public ExchangeGoodsSuccessPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ExchangeGoodsSuccessPresenter get() {
    // The root view is set only after construction, so the presenter's constructor cannot rely on
    // mRootView; it is still null there.
    ExchangeGoodsSuccessPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ExchangeGoodsSuccessPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ExchangeGoodsSuccessContract.View> mRootViewProvider) {
    return new ExchangeGoodsSuccessPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Static construction path that sets no root view; callers using it must inject mRootView
   * themselves.
   */
  public static ExchangeGoodsSuccessPresenter newInstance(IRepository repository) {
    return new ExchangeGoodsSuccessPresenter(repository);
  }
}
