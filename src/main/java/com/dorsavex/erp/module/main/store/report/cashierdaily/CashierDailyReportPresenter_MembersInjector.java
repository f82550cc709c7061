/*
 * Sets the root view on a CashierDailyReportPresenter that already exists, taking a fresh value
 * from its provider on each injectMembers call. It fills only the base presenter's mRootView, so
 * the repository has to come in through the constructor.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierDailyReportPresenter_MembersInjector implements MembersInjector<CashierDailyReportPresenter> {
  private final Provider<CashierDailyReportContract.View> mRootViewProvider;

  public CashierDailyReportPresenter_MembersInjector(
      Provider<CashierDailyReportContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CashierDailyReportPresenter> create(
      Provider<CashierDailyReportContract.View> mRootViewProvider) {
    return new CashierDailyReportPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CashierDailyReportPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
