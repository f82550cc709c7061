/*
 * Sets the root view on a ReceiptRecordPresenter that already exists, using the base presenter's
 * injector with a view fetched from the held provider at each injectMembers call. It performs only
 * the field step of the presenter factory and leaves construction and the repository to the
 * caller.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptRecordPresenter_MembersInjector implements MembersInjector<ReceiptRecordPresenter> {
  private final Provider<ReceiptRecordContract.View> mRootViewProvider;

  public ReceiptRecordPresenter_MembersInjector(
      Provider<ReceiptRecordContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReceiptRecordPresenter> create(
      Provider<ReceiptRecordContract.View> mRootViewProvider) {
    return new ReceiptRecordPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReceiptRecordPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
