/*
 * Sets the root view on an existing MemberDetailsPresenter. It delegates to
 * BasePresenter_MembersInjector, the same step the presenter factory performs after construction.
 * The provider is read on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailsPresenter_MembersInjector
        implements MembersInjector<MemberDetailsPresenter> {
    private final Provider<MemberDetailsContract.View> mRootViewProvider;

    public MemberDetailsPresenter_MembersInjector(
            Provider<MemberDetailsContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<MemberDetailsPresenter> create(
            Provider<MemberDetailsContract.View> mRootViewProvider) {
        return new MemberDetailsPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(MemberDetailsPresenter instance) {
        // Only the view is injected here. The repository is supplied by the presenter's
        // constructor.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
