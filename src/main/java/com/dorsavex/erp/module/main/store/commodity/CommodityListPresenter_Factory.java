/*
 * Builds a CommodityListPresenter in two steps: the constructor receives the repository, and then
 * the root view is set through the base presenter's injector. get() pulls both values from
 * providers, while newInstance only constructs.
 */
package com.dorsavex.erp.module.main.store.commodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityListPresenter_Factory implements Factory<CommodityListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CommodityListContract.View> mRootViewProvider;

  public CommodityListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CommodityListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CommodityListPresenter get() {
    // The root view is set after construction, so it is still unset while the constructor runs.
    CommodityListPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CommodityListPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CommodityListContract.View> mRootViewProvider) {
    return new CommodityListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Does no field injection, so callers must set the root view themselves, as
   * DaggerCommodityListComponent does.
   */
  public static CommodityListPresenter newInstance(IRepository repository) {
    return new CommodityListPresenter(repository);
  }
}
