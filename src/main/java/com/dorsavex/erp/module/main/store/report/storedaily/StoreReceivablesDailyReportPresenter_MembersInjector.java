/*
 * Sets the root view on an already built StoreReceivablesDailyReportPresenter. The view is fetched
 * fresh from the provider on each injectMembers call, and the work is delegated to the base
 * presenter's injector. This is the same field step the matching factory performs right after
 * construction.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReceivablesDailyReportPresenter_MembersInjector implements MembersInjector<StoreReceivablesDailyReportPresenter> {
  private final Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider;

  public StoreReceivablesDailyReportPresenter_MembersInjector(
      Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreReceivablesDailyReportPresenter> create(
      Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider) {
    return new StoreReceivablesDailyReportPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreReceivablesDailyReportPresenter instance) {
    // Calling this again replaces the view with whatever the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
