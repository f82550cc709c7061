/*
 * Builds a CommonGoodsPresenter in two steps: the constructor takes the repository, then the root
 * view is set on the new instance. Each get call creates a new presenter and asks both providers
 * again. The view must be injected before the presenter is used, because the constructor does not
 * receive it.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonGoodsPresenter_Factory implements Factory<CommonGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CommonGoodsContract.View> mRootViewProvider;

  public CommonGoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CommonGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CommonGoodsPresenter get() {
    // Creating the presenter and injecting its view are separate steps, so any code run by the
    // constructor cannot see the view yet.
    CommonGoodsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CommonGoodsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CommonGoodsContract.View> mRootViewProvider) {
    return new CommonGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CommonGoodsPresenter newInstance(IRepository repository) {
    return new CommonGoodsPresenter(repository);
  }
}
