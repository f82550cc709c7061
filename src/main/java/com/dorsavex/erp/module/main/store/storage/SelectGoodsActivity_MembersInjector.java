/*
 * Sets the presenter and adapter fields of a SelectGoodsActivity from two Providers, calling get
 * on each once per injectMembers. The presenter goes through the base activity injector, and the
 * adapter is written straight into the activity's package-visible mAdapter field.
 * DaggerSelectGoodsComponent calls the static injectMAdapter directly instead of going through
 * Providers.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGoodsActivity_MembersInjector implements MembersInjector<SelectGoodsActivity> {
  private final Provider<SelectGoodsPresenter> mPresenterProvider;

  private final Provider<SelectGoodsAdapter> mAdapterProvider;

  public SelectGoodsActivity_MembersInjector(Provider<SelectGoodsPresenter> mPresenterProvider,
      Provider<SelectGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectGoodsActivity> create(
      Provider<SelectGoodsPresenter> mPresenterProvider,
      Provider<SelectGoodsAdapter> mAdapterProvider) {
    return new SelectGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write with no null check; it needs mAdapter to stay non-private and in this
   * package.
   */
  public static void injectMAdapter(SelectGoodsActivity instance, SelectGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
