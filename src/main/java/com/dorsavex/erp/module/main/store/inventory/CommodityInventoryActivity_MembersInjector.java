/*
 * Fills the injected fields of CommodityInventoryActivity: the presenter through the base
 * activity's injector, and the adapter directly. Each injectMembers call takes one value from each
 * provider.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.inventory.adapter.InventoryCommoditieAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryActivity_MembersInjector implements MembersInjector<CommodityInventoryActivity> {
  private final Provider<CommodityInventoryPresenter> mPresenterProvider;

  private final Provider<InventoryCommoditieAdapter> mAdapterProvider;

  public CommodityInventoryActivity_MembersInjector(
      Provider<CommodityInventoryPresenter> mPresenterProvider,
      Provider<InventoryCommoditieAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommodityInventoryActivity> create(
      Provider<CommodityInventoryPresenter> mPresenterProvider,
      Provider<InventoryCommoditieAdapter> mAdapterProvider) {
    return new CommodityInventoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryActivity instance) {
    // The presenter field lives on BaseActivity, so it is set through
    // BaseActivity_MembersInjector. mAdapter is declared on this activity and is set by
    // injectMAdapter below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public so DaggerCommodityInventoryComponent can assign an adapter it built from the
   * module without creating this injector. It writes the package-private field directly, so that
   * field must stay accessible from this package.
   */
  public static void injectMAdapter(CommodityInventoryActivity instance,
      InventoryCommoditieAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
