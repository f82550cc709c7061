/*
 * Sets the root view on a MembershipSalesAnalysisPresenter that already exists. It only touches
 * the field handled by BasePresenter_MembersInjector; the repository has to be passed through the
 * constructor beforehand.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipSalesAnalysisPresenter_MembersInjector implements MembersInjector<MembershipSalesAnalysisPresenter> {
  private final Provider<MembershipSalesAnalysisContract.View> mRootViewProvider;

  public MembershipSalesAnalysisPresenter_MembersInjector(
      Provider<MembershipSalesAnalysisContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MembershipSalesAnalysisPresenter> create(
      Provider<MembershipSalesAnalysisContract.View> mRootViewProvider) {
    return new MembershipSalesAnalysisPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MembershipSalesAnalysisPresenter instance) {
    // The provider is asked on every injection, so injecting the same presenter twice assigns
    // whatever view the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
