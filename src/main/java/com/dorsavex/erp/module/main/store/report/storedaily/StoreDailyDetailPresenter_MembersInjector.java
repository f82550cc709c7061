/*
 * Sets the view on an already built StoreDailyDetailPresenter by delegating to the base
 * presenter's mRootView injection, and fills no other member. The view provider is queried on
 * every injectMembers call.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDailyDetailPresenter_MembersInjector
    implements MembersInjector<StoreDailyDetailPresenter> {
  private final Provider<StoreDailyDetailContract.View> mRootViewProvider;

  public StoreDailyDetailPresenter_MembersInjector(Provider<StoreDailyDetailContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreDailyDetailPresenter> create(
      Provider<StoreDailyDetailContract.View> mRootViewProvider) {
    return new StoreDailyDetailPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreDailyDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
