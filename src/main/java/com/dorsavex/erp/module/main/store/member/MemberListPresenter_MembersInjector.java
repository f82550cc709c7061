/*
 * Fills the root-view field of a MemberListPresenter that already exists, without constructing
 * anything. injectMembers reads the view from mRootViewProvider on each call and hands it to
 * BasePresenter_MembersInjector, which sets the field.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListPresenter_MembersInjector implements MembersInjector<MemberListPresenter> {
    private final Provider<MemberListContract.View> mRootViewProvider;

    public MemberListPresenter_MembersInjector(Provider<MemberListContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<MemberListPresenter> create(Provider<MemberListContract.View> mRootViewProvider) {
        return new MemberListPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(MemberListPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
