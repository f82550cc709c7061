/*
 * Dagger members injector that sets the root view on an already built store daily report
 * presenter. It delegates to the base presenter's injector, so the only field it fills is the
 * inherited mRootView, and it asks the view provider again on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDailyReportPresenter_MembersInjector
    implements MembersInjector<StoreDailyReportPresenter> {
  private final Provider<StoreDailyReportContract.View> mRootViewProvider;

  public StoreDailyReportPresenter_MembersInjector(
      Provider<StoreDailyReportContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreDailyReportPresenter> create(
      Provider<StoreDailyReportContract.View> mRootViewProvider) {
    return new StoreDailyReportPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreDailyReportPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
