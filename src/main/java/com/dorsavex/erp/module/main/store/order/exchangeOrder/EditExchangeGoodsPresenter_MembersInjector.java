/*
 * Sets the root view of an existing EditExchangeGoodsPresenter through the base presenter's
 * injector. Each injectMembers call asks the provider again.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditExchangeGoodsPresenter_MembersInjector implements MembersInjector<EditExchangeGoodsPresenter> {
    private final Provider<EditExchangeGoodsContract.View> mRootViewProvider;

    public EditExchangeGoodsPresenter_MembersInjector(Provider<EditExchangeGoodsContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<EditExchangeGoodsPresenter> create(
            Provider<EditExchangeGoodsContract.View> mRootViewProvider) {
        return new EditExchangeGoodsPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(EditExchangeGoodsPresenter instance) {
        // Only the root view is filled here, because the repository is passed in through the
        // constructor.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
