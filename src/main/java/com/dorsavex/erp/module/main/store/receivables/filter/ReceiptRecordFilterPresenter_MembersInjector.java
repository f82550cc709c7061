/*
 * Sets the root view on an existing ReceiptRecordFilterPresenter by forwarding to
 * BasePresenter_MembersInjector. The view provider is read again on each injectMembers call, so
 * the presenter gets whatever the provider returns at that moment.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptRecordFilterPresenter_MembersInjector implements MembersInjector<ReceiptRecordFilterPresenter> {
  private final Provider<ReceiptRecordFilterContract.View> mRootViewProvider;

  public ReceiptRecordFilterPresenter_MembersInjector(
      Provider<ReceiptRecordFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReceiptRecordFilterPresenter> create(
      Provider<ReceiptRecordFilterContract.View> mRootViewProvider) {
    return new ReceiptRecordFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReceiptRecordFilterPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
