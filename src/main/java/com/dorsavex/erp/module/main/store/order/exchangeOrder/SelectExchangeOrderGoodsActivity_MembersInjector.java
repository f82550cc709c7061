/*
 * Injects a SelectExchangeOrderGoodsActivity's presenter and adapter. injectMembers takes one
 * value from each provider, sets the presenter through the base activity's injector, and writes
 * the adapter straight into the activity's field.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectExchangeOrderGoodsActivity_MembersInjector implements MembersInjector<SelectExchangeOrderGoodsActivity> {
  private final Provider<SelectExchangeOrderGoodsPresenter> mPresenterProvider;

  private final Provider<SelectExchangeOrderGoodsAdapter> mAdapterProvider;

  public SelectExchangeOrderGoodsActivity_MembersInjector(
      Provider<SelectExchangeOrderGoodsPresenter> mPresenterProvider,
      Provider<SelectExchangeOrderGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectExchangeOrderGoodsActivity> create(
      Provider<SelectExchangeOrderGoodsPresenter> mPresenterProvider,
      Provider<SelectExchangeOrderGoodsAdapter> mAdapterProvider) {
    return new SelectExchangeOrderGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectExchangeOrderGoodsActivity instance) {
    // The presenter is set before the adapter, and both are set in one call, so the activity
    // should use neither until injection has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes mAdapter directly, which needs that field to stay non-private in the activity.
   */
  public static void injectMAdapter(SelectExchangeOrderGoodsActivity instance,
      SelectExchangeOrderGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
