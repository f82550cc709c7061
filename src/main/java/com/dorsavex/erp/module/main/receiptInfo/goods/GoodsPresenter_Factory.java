/*
 * Creates GoodsPresenter instances. newInstance only calls the constructor with the repository,
 * while get also sets the root view from the second provider. DaggerGoodsComponent calls
 * newInstance and then sets the view itself.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<GoodsContract.View> mRootViewProvider;

  public GoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<GoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public GoodsPresenter get() {
    // The repository goes in through the constructor and the root view is set afterwards, so
    // mRootView is not yet set while the constructor runs.
    GoodsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static GoodsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<GoodsContract.View> mRootViewProvider) {
    return new GoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static GoodsPresenter newInstance(IRepository repository) {
    return new GoodsPresenter(repository);
  }
}
