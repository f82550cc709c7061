/*
 * Injects a CommodityTypeFragment's presenter and adapter from two providers. The presenter goes
 * through the base fragment injector, and the adapter is written straight to the fragment's
 * package-visible field. Each injectMembers call asks both providers again, so repeated injection
 * can replace either object.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommodityTypeFragment_MembersInjector implements MembersInjector<CommodityTypeFragment> {
  private final Provider<CommodityTypePresenter> mPresenterProvider;

  private final Provider<CommodityTypeAdapter> mAdapterProvider;

  public CommodityTypeFragment_MembersInjector(Provider<CommodityTypePresenter> mPresenterProvider,
      Provider<CommodityTypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommodityTypeFragment> create(
      Provider<CommodityTypePresenter> mPresenterProvider,
      Provider<CommodityTypeAdapter> mAdapterProvider) {
    return new CommodityTypeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommodityTypeFragment instance) {
    // The presenter is set before the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Being static lets a component assign the adapter directly without an injector instance. The
  // field it writes is package-private, so this class must stay in the fragment's package.
  public static void injectMAdapter(CommodityTypeFragment instance,
      CommodityTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
