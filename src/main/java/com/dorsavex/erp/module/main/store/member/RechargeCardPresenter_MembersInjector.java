/*
 * Injects only the root view into an already built recharge card presenter, through the shared
 * base presenter injector. The repository is left alone because the presenter receives it only via
 * its constructor.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardPresenter_MembersInjector implements MembersInjector<RechargeCardPresenter> {
  private final Provider<RechargeCardContract.View> mRootViewProvider;

  public RechargeCardPresenter_MembersInjector(
      Provider<RechargeCardContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RechargeCardPresenter> create(
      Provider<RechargeCardContract.View> mRootViewProvider) {
    return new RechargeCardPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RechargeCardPresenter instance) {
    // Asks the provider for a view on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
