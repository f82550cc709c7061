/*
 * Fills the injected fields of a SelectReturnGoodsActivity. The presenter is set through
 * BaseActivity_MembersInjector and the adapter through injectMAdapter. Each call takes a fresh
 * value from each provider, so injecting twice replaces both fields.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectReturnGoodsActivity_MembersInjector implements MembersInjector<SelectReturnGoodsActivity> {
  private final Provider<SelectReturnGoodsPresenter> mPresenterProvider;

  private final Provider<SelectReturnGoodsAdapter> mAdapterProvider;

  public SelectReturnGoodsActivity_MembersInjector(
      Provider<SelectReturnGoodsPresenter> mPresenterProvider,
      Provider<SelectReturnGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectReturnGoodsActivity> create(
      Provider<SelectReturnGoodsPresenter> mPresenterProvider,
      Provider<SelectReturnGoodsAdapter> mAdapterProvider) {
    return new SelectReturnGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectReturnGoodsActivity instance) {
    // The presenter is assigned before the adapter, and each provider's get runs once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SelectReturnGoodsActivity instance,
      SelectReturnGoodsAdapter mAdapter) {
    // A direct field write, so mAdapter must stay visible within the package and cannot be made
    // private.
    instance.mAdapter = mAdapter;
  }
}
