/*
 * Builds a CommodityFilterPresenter in two steps: the repository goes into the constructor, then
 * the root view is set on the inherited field through BasePresenter_MembersInjector. Each get call
 * pulls fresh values from both providers and returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityFilterPresenter_Factory implements Factory<CommodityFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CommodityFilterContract.View> mRootViewProvider;

  public CommodityFilterPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<CommodityFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CommodityFilterPresenter get() {
    CommodityFilterPresenter instance = newInstance(repositoryProvider.get());
    // The root view is assigned only after construction, so the presenter's constructor cannot
    // rely on it. A presenter from newInstance alone has no root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CommodityFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CommodityFilterContract.View> mRootViewProvider) {
    return new CommodityFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CommodityFilterPresenter newInstance(IRepository repository) {
    return new CommodityFilterPresenter(repository);
  }
}
