/*
 * Injects ExchangeRecordActivity's presenter, through the base activity's injector, and its own
 * StoreOrderTabAdapter field. Both values come from providers handed in at construction.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.order.adapter.StoreOrderTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordActivity_MembersInjector implements MembersInjector<ExchangeRecordActivity> {
  private final Provider<ExchangeRecordPresenter> mPresenterProvider;

  private final Provider<StoreOrderTabAdapter> mAdapterProvider;

  public ExchangeRecordActivity_MembersInjector(
      Provider<ExchangeRecordPresenter> mPresenterProvider,
      Provider<StoreOrderTabAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExchangeRecordActivity> create(
      Provider<ExchangeRecordPresenter> mPresenterProvider,
      Provider<StoreOrderTabAdapter> mAdapterProvider) {
    return new ExchangeRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordActivity instance) {
    // The presenter is set first, then the adapter, and each call overwrites both fields with what
    // the providers return.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ExchangeRecordActivity instance, StoreOrderTabAdapter mAdapter) {
    // The field is written directly, which relies on mAdapter in the activity not being private.
    instance.mAdapter = mAdapter;
  }
}
