/*
 * Builds a commodity type presenter in two steps. It first constructs the presenter with a
 * repository from one provider, then sets its root view from a second provider through the base
 * presenter's injector. Every get call produces a new presenter and asks both providers again.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityTypePresenter_Factory implements Factory<CommodityTypePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CommodityTypeContract.View> mRootViewProvider;

  public CommodityTypePresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<CommodityTypeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CommodityTypePresenter get() {
    CommodityTypePresenter instance = newInstance(repositoryProvider.get());
    // The root view is assigned only after construction, so the presenter's constructor cannot use
    // it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CommodityTypePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CommodityTypeContract.View> mRootViewProvider) {
    return new CommodityTypePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CommodityTypePresenter newInstance(IRepository repository) {
    return new CommodityTypePresenter(repository);
  }
}
