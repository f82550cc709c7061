/*
 * Sets the root view on an already constructed ReportDetailsShiftPresenter by delegating to the
 * base presenter's injector. It creates nothing and does not touch the repository.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailsShiftPresenter_MembersInjector implements MembersInjector<ReportDetailsShiftPresenter> {
  private final Provider<ReportDetailsShiftContract.View> mRootViewProvider;

  public ReportDetailsShiftPresenter_MembersInjector(
      Provider<ReportDetailsShiftContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReportDetailsShiftPresenter> create(
      Provider<ReportDetailsShiftContract.View> mRootViewProvider) {
    return new ReportDetailsShiftPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReportDetailsShiftPresenter instance) {
    // The provider is asked for the view on every call, so each injected instance gets the view
    // the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
