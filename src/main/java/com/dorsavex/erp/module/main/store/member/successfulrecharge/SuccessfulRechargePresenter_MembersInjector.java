/*
 * Sets the root view on an already constructed SuccessfulRechargePresenter, drawing the view from
 * a provider on each injectMembers call. The component shown does not use this class; it calls
 * BasePresenter_MembersInjector directly.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessfulRechargePresenter_MembersInjector implements MembersInjector<SuccessfulRechargePresenter> {
  private final Provider<SuccessfulRechargeContract.View> mRootViewProvider;

  public SuccessfulRechargePresenter_MembersInjector(
      Provider<SuccessfulRechargeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SuccessfulRechargePresenter> create(
      Provider<SuccessfulRechargeContract.View> mRootViewProvider) {
    return new SuccessfulRechargePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SuccessfulRechargePresenter instance) {
    // Only mRootView is injected here; the repository is a constructor argument and is left
    // untouched.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
