/*
 * Dagger factory for ReturnGoodsSuccessPresenter. get builds a new presenter from the repository
 * provider and then sets its root view through BasePresenter_MembersInjector. Each get yields a
 * fresh instance holding a fresh lookup of both providers.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnGoodsSuccessPresenter_Factory implements Factory<ReturnGoodsSuccessPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReturnGoodsSuccessContract.View> mRootViewProvider;

  public ReturnGoodsSuccessPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReturnGoodsSuccessContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReturnGoodsSuccessPresenter get() {
    // Construction comes first and view injection second, so the root view is still unset while
    // the constructor runs.
    ReturnGoodsSuccessPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReturnGoodsSuccessPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ReturnGoodsSuccessContract.View> mRootViewProvider) {
    return new ReturnGoodsSuccessPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReturnGoodsSuccessPresenter newInstance(IRepository repository) {
    return new ReturnGoodsSuccessPresenter(repository);
  }
}
