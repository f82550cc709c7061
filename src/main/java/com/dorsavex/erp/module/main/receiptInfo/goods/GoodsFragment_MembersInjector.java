/*
 * Fills the injectable fields of a GoodsFragment from two providers. The presenter goes through
 * the base-fragment injector, and the adapter is written straight into mAdapter.
 * DaggerGoodsComponent calls the static injectMAdapter directly, without the providers.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  private final Provider<GoodsAdapter> mAdapterProvider;

  public GoodsFragment_MembersInjector(Provider<GoodsPresenter> mPresenterProvider,
      Provider<GoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GoodsFragment> create(Provider<GoodsPresenter> mPresenterProvider,
      Provider<GoodsAdapter> mAdapterProvider) {
    return new GoodsFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    // Calls get once on each provider, presenter first, then adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(GoodsFragment instance, GoodsAdapter mAdapter) {
    // This writes the field directly, so mAdapter in GoodsFragment must not be made private.
    instance.mAdapter = mAdapter;
  }
}
