/*
 * Dagger members injector that fills in the view field of a ShiftRecordFilterPresenter after
 * construction, taking the view from the provider passed when the injector is created.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftRecordFilterPresenter_MembersInjector implements MembersInjector<ShiftRecordFilterPresenter> {
  private final Provider<ShiftRecordFilterContract.View> mRootViewProvider;

  public ShiftRecordFilterPresenter_MembersInjector(
      Provider<ShiftRecordFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ShiftRecordFilterPresenter> create(
      Provider<ShiftRecordFilterContract.View> mRootViewProvider) {
    return new ShiftRecordFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ShiftRecordFilterPresenter instance) {
    // Calls get() on every injection, so the view handed over is whatever the provider supplies at
    // that moment; the field itself lives in the base presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
