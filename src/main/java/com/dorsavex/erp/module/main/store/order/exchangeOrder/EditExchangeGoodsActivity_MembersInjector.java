/*
 * Fills an EditExchangeGoodsActivity's presenter and adapter from two providers, as a Dagger
 * MembersInjector. injectMembers asks each provider for a value on every call. It sets the
 * presenter first, through the base activity's injector, and then the adapter field.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditExchangeGoodsActivity_MembersInjector implements MembersInjector<EditExchangeGoodsActivity> {
    /**
     * Asked once for every injectMembers call.
     */
    private final Provider<EditExchangeGoodsPresenter> mPresenterProvider;

    private final Provider<EditExchangeGoodsAdapter> mAdapterProvider;

    public EditExchangeGoodsActivity_MembersInjector(
            Provider<EditExchangeGoodsPresenter> mPresenterProvider, Provider<EditExchangeGoodsAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<EditExchangeGoodsActivity> create(
            Provider<EditExchangeGoodsPresenter> mPresenterProvider, Provider<EditExchangeGoodsAdapter> mAdapterProvider) {
        return new EditExchangeGoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(EditExchangeGoodsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes the field directly, which works only while mAdapter is non-private and in the same
     * package.
     */
    public static void injectMAdapter(EditExchangeGoodsActivity instance, EditExchangeGoodsAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
