/*
 * Sets the root view on an already built StoreReceivableDailyDetailPresenter. The view is fetched
 * fresh from the provider on each injectMembers call, and the work is delegated to the base
 * presenter's injector. This is the same field step the matching factory performs right after
 * construction.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReceivableDailyDetailPresenter_MembersInjector implements MembersInjector<StoreReceivableDailyDetailPresenter> {
  private final Provider<StoreReceivableDailyDetailContract.View> mRootViewProvider;

  public StoreReceivableDailyDetailPresenter_MembersInjector(
      Provider<StoreReceivableDailyDetailContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreReceivableDailyDetailPresenter> create(
      Provider<StoreReceivableDailyDetailContract.View> mRootViewProvider) {
    return new StoreReceivableDailyDetailPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreReceivableDailyDetailPresenter instance) {
    // Calling this again replaces the view with whatever the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
