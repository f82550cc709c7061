/*
 * Dagger members injector that sets the root view of a MemberAddPresenter built elsewhere. It
 * performs the same field injection that MemberAddPresenter_Factory does right after construction,
 * using a view taken from mRootViewProvider on each call.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAddPresenter_MembersInjector implements MembersInjector<MemberAddPresenter> {
  private final Provider<MemberAddContract.View> mRootViewProvider;

  public MemberAddPresenter_MembersInjector(Provider<MemberAddContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberAddPresenter> create(
      Provider<MemberAddContract.View> mRootViewProvider) {
    return new MemberAddPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberAddPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
