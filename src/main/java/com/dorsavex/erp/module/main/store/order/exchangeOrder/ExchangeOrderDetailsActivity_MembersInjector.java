/*
 * Fills the three injected fields of an ExchangeOrderDetailsActivity. The presenter goes through
 * BaseActivity's injector, because that field is declared in the base class, and the two adapters
 * go through the static setters here, which write the package-visible fields directly.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeOrderDetailsActivity_MembersInjector implements MembersInjector<ExchangeOrderDetailsActivity> {
  private final Provider<ExchangeOrderDetailsPresenter> mPresenterProvider;

  private final Provider<StroeOrderDetailsGoodsAdapter> mAdapterProvider;

  private final Provider<ExchangeOrderGoodsAdapter> mGoodsAdapterProvider;

  public ExchangeOrderDetailsActivity_MembersInjector(
      Provider<ExchangeOrderDetailsPresenter> mPresenterProvider,
      Provider<StroeOrderDetailsGoodsAdapter> mAdapterProvider,
      Provider<ExchangeOrderGoodsAdapter> mGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mGoodsAdapterProvider = mGoodsAdapterProvider;
  }

  public static MembersInjector<ExchangeOrderDetailsActivity> create(
      Provider<ExchangeOrderDetailsPresenter> mPresenterProvider,
      Provider<StroeOrderDetailsGoodsAdapter> mAdapterProvider,
      Provider<ExchangeOrderGoodsAdapter> mGoodsAdapterProvider) {
    return new ExchangeOrderDetailsActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(ExchangeOrderDetailsActivity instance) {
    // Each provider is read once per injection, presenter first and then the two adapters;
    // ExchangeOrderDetailsModule returns a new adapter from each of its provide calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMGoodsAdapter(instance, mGoodsAdapterProvider.get());
  }

  /**
   * Static setters let the component assign a single field without creating a MembersInjector
   * instance.
   */
  public static void injectMAdapter(ExchangeOrderDetailsActivity instance,
      StroeOrderDetailsGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMGoodsAdapter(ExchangeOrderDetailsActivity instance,
      ExchangeOrderGoodsAdapter mGoodsAdapter) {
    instance.mGoodsAdapter = mGoodsAdapter;
  }
}
