/*
 * Sets the root view on an existing MemberEditPresenter by passing a value from the provider to
 * BasePresenter_MembersInjector.injectMRootView. It does the same field step that
 * MemberEditPresenter_Factory runs after construction, applied here to whatever instance
 * injectMembers receives.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberEditPresenter_MembersInjector implements MembersInjector<MemberEditPresenter> {
  private final Provider<MemberEditContract.View> mRootViewProvider;

  public MemberEditPresenter_MembersInjector(
      Provider<MemberEditContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberEditPresenter> create(
      Provider<MemberEditContract.View> mRootViewProvider) {
    return new MemberEditPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberEditPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
