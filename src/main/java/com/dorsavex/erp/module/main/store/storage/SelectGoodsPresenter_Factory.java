/*
 * Builds a SelectGoodsPresenter in two steps: it is constructed with a repository, then its root
 * view is set through the base presenter injector. get takes fresh values from both Providers on
 * every call. newInstance covers only the constructor step, so a caller that uses it alone, as
 * DaggerSelectGoodsComponent does, must set the root view itself.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectGoodsContract.View> mRootViewProvider;

  public SelectGoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectGoodsPresenter get() {
    // The instance must exist before the view is set, because the root view is a field rather than
    // a constructor argument.
    SelectGoodsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectGoodsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SelectGoodsContract.View> mRootViewProvider) {
    return new SelectGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectGoodsPresenter newInstance(IRepository repository) {
    return new SelectGoodsPresenter(repository);
  }
}
