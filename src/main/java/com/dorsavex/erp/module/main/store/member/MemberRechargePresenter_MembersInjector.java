/*
 * Sets the root view on a MemberRechargePresenter that already exists, handing the field write to
 * BasePresenter_MembersInjector. create() only wraps the view provider.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargePresenter_MembersInjector implements MembersInjector<MemberRechargePresenter> {
  private final Provider<MemberRechargeContract.View> mRootViewProvider;

  public MemberRechargePresenter_MembersInjector(
      Provider<MemberRechargeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberRechargePresenter> create(
      Provider<MemberRechargeContract.View> mRootViewProvider) {
    return new MemberRechargePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberRechargePresenter instance) {
    // Each call asks the provider for a view. The repository is not involved here because it
    // arrives through the constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
