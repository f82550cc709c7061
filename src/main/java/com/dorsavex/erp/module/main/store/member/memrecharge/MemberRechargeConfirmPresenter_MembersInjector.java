/*
 * Sets a presenter's root view from the view provider, the same step the presenter factory
 * performs after construction. Each injectMembers call fetches the view from the provider again,
 * so the presenter keeps whatever the provider returns at that moment.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeConfirmPresenter_MembersInjector implements MembersInjector<MemberRechargeConfirmPresenter> {
    private final Provider<MemberRechargeConfirmContract.View> mRootViewProvider;

    public MemberRechargeConfirmPresenter_MembersInjector(Provider<MemberRechargeConfirmContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<MemberRechargeConfirmPresenter> create(Provider<MemberRechargeConfirmContract.View> mRootViewProvider) {
        return new MemberRechargeConfirmPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(MemberRechargeConfirmPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
