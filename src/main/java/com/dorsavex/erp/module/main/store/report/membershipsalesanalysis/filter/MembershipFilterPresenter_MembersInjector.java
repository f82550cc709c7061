/*
 * Sets the root view on an already constructed MembershipFilterPresenter by delegating to
 * BasePresenter_MembersInjector.injectMRootView. It leaves the repository alone, which is supplied
 * as a constructor argument.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipFilterPresenter_MembersInjector implements MembersInjector<MembershipFilterPresenter> {
  private final Provider<MembershipFilterContract.View> mRootViewProvider;

  public MembershipFilterPresenter_MembersInjector(
      Provider<MembershipFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MembershipFilterPresenter> create(
      Provider<MembershipFilterContract.View> mRootViewProvider) {
    return new MembershipFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MembershipFilterPresenter instance) {
    // The view provider is asked on every call, so each injection gets whatever view it returns at
    // that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
