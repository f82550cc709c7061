/*
 * Injects the root view into an already created ShiftRecordPresenter. It only fills the view field
 * declared on the base presenter, so the repository must already have been given through the
 * constructor.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftRecordPresenter_MembersInjector implements MembersInjector<ShiftRecordPresenter> {
  private final Provider<ShiftRecordContract.View> mRootViewProvider;

  public ShiftRecordPresenter_MembersInjector(
      Provider<ShiftRecordContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ShiftRecordPresenter> create(
      Provider<ShiftRecordContract.View> mRootViewProvider) {
    return new ShiftRecordPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ShiftRecordPresenter instance) {
    // One view is fetched from the provider per call and written through
    // BasePresenter_MembersInjector, the same step the presenter factory runs after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
