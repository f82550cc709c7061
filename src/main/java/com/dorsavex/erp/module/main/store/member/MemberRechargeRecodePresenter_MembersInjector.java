/*
 * Sets the root view on an existing MemberRechargeRecodePresenter, handing the field write to
 * BasePresenter_MembersInjector. create() only wraps the view provider.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeRecodePresenter_MembersInjector implements MembersInjector<MemberRechargeRecodePresenter> {
  private final Provider<MemberRechargeRecodeContract.View> mRootViewProvider;

  public MemberRechargeRecodePresenter_MembersInjector(
      Provider<MemberRechargeRecodeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberRechargeRecodePresenter> create(
      Provider<MemberRechargeRecodeContract.View> mRootViewProvider) {
    return new MemberRechargeRecodePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberRechargeRecodePresenter instance) {
    // Each call takes a view from the provider. The repository is supplied separately, through the
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
