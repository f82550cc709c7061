/*
 * Fills a SeartchCommodityListActivity's injected fields from two providers. injectMembers first
 * takes a presenter and hands it to the base activity injector, then takes an adapter and stores
 * it directly in mAdapter. Each call asks both providers again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.dorsavex.erp.module.main.store.commodity.seartch;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeartchCommodityListActivity_MembersInjector implements MembersInjector<SeartchCommodityListActivity> {
  private final Provider<CommodityTypePresenter> mPresenterProvider;

  private final Provider<CommodityTypeAdapter> mAdapterProvider;

  public SeartchCommodityListActivity_MembersInjector(
      Provider<CommodityTypePresenter> mPresenterProvider,
      Provider<CommodityTypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SeartchCommodityListActivity> create(
      Provider<CommodityTypePresenter> mPresenterProvider,
      Provider<CommodityTypeAdapter> mAdapterProvider
  ) {
    return new SeartchCommodityListActivity_MembersInjector(mPresenterProvider, mAdapterProvider
    );
  }

  @Override
  public void injectMembers(SeartchCommodityListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible mAdapter field directly; being static, it needs no injector
   * instance and works with any adapter passed in.
   */
  public static void injectMAdapter(SeartchCommodityListActivity instance,
      CommodityTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
