/*
 * Sets the root view on an existing bill flow presenter, taking it from the provider each time
 * injectMembers runs.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFlowPresenter_MembersInjector implements MembersInjector<BillFlowPresenter> {
    private final Provider<BillFlowContract.View> mRootViewProvider;

    public BillFlowPresenter_MembersInjector(Provider<BillFlowContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<BillFlowPresenter> create(Provider<BillFlowContract.View> mRootViewProvider) {
        return new BillFlowPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(BillFlowPresenter instance) {
        // Only the base presenter's root view is set here, because the repository comes in through
        // the constructor instead.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
