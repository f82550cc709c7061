/*
 * Sets an EditReturnGoodsActivity's presenter and adapter from two providers, asking each for a
 * value on every injectMembers call. The presenter goes through the base activity's injector, and
 * the adapter is assigned straight to the activity's field. The static injectMAdapter lets a
 * component set that field without creating this class.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditReturnGoodsActivity_MembersInjector implements MembersInjector<EditReturnGoodsActivity> {
  private final Provider<EditReturnGoodsPresenter> mPresenterProvider;

  private final Provider<EditReturnGoodsAdapter> mAdapterProvider;

  public EditReturnGoodsActivity_MembersInjector(
      Provider<EditReturnGoodsPresenter> mPresenterProvider,
      Provider<EditReturnGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EditReturnGoodsActivity> create(
      Provider<EditReturnGoodsPresenter> mPresenterProvider,
      Provider<EditReturnGoodsAdapter> mAdapterProvider) {
    return new EditReturnGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EditReturnGoodsActivity instance) {
    // The presenter is assigned before the adapter, each from a fresh get on its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(EditReturnGoodsActivity instance,
      EditReturnGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
