/*
 * Fills SelectNewGoodsActivity's injected fields. The presenter is set through the base activity's
 * injector, and mAdapter and mPopup are set directly. The static helpers assign the fields, which
 * is why those fields are not private. Each injectMembers call reads every provider once, so
 * whether instances are shared depends on what the providers return.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNewGoodsActivity_MembersInjector implements MembersInjector<SelectNewGoodsActivity> {
  private final Provider<SelectNewGoodsPresenter> mPresenterProvider;

  private final Provider<SelectNewGoodsAdapter> mAdapterProvider;

  private final Provider<CompensationPopup> mPopupProvider;

  public SelectNewGoodsActivity_MembersInjector(
      Provider<SelectNewGoodsPresenter> mPresenterProvider,
      Provider<SelectNewGoodsAdapter> mAdapterProvider,
      Provider<CompensationPopup> mPopupProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPopupProvider = mPopupProvider;
  }

  public static MembersInjector<SelectNewGoodsActivity> create(
      Provider<SelectNewGoodsPresenter> mPresenterProvider,
      Provider<SelectNewGoodsAdapter> mAdapterProvider,
      Provider<CompensationPopup> mPopupProvider) {
    return new SelectNewGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mPopupProvider);
  }

  @Override
  public void injectMembers(SelectNewGoodsActivity instance) {
    // mPresenter belongs to the base activity, so its injector sets it; the two fields declared in
    // this activity are assigned below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPopup(instance, mPopupProvider.get());
  }

  public static void injectMAdapter(SelectNewGoodsActivity instance,
      SelectNewGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPopup(SelectNewGoodsActivity instance, CompensationPopup mPopup) {
    instance.mPopup = mPopup;
  }
}
