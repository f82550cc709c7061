/*
 * Builds a SelectReturnGoodsPresenter in two steps. The repository comes in through the
 * constructor, and the root view is then set through BasePresenter_MembersInjector. Each get takes
 * new values from both providers and returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectReturnGoodsPresenter_Factory implements Factory<SelectReturnGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectReturnGoodsContract.View> mRootViewProvider;

  public SelectReturnGoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectReturnGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectReturnGoodsPresenter get() {
    SelectReturnGoodsPresenter instance = newInstance(repositoryProvider.get());
    // The view is injected only after construction, so the presenter's constructor cannot use it
    // yet.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectReturnGoodsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectReturnGoodsContract.View> mRootViewProvider) {
    return new SelectReturnGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This is the constructor step alone and leaves the root view unset.
   */
  public static SelectReturnGoodsPresenter newInstance(IRepository repository) {
    return new SelectReturnGoodsPresenter(repository);
  }
}
