/*
 * Creates a CommodityInventoryPresenter by passing the repository to its constructor and then
 * setting its root view through BasePresenter_MembersInjector. Each get() call builds a new
 * presenter. The static newInstance lets a component build one from a repository it already holds.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityInventoryPresenter_Factory implements Factory<CommodityInventoryPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CommodityInventoryContract.View> mRootViewProvider;

  public CommodityInventoryPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CommodityInventoryContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CommodityInventoryPresenter get() {
    // Construction comes first because the view is written into the existing instance. The view is
    // not a constructor argument, so it is absent until the next line runs.
    CommodityInventoryPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CommodityInventoryPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CommodityInventoryContract.View> mRootViewProvider) {
    return new CommodityInventoryPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Takes only the repository; the caller must still inject the root view, as get() and the
   * component both do.
   */
  public static CommodityInventoryPresenter newInstance(IRepository repository) {
    return new CommodityInventoryPresenter(repository);
  }
}
