/*
 * Sets mRootView on a presenter that was already built, using the view provider. It reuses
 * BasePresenter's injector because the field belongs to the base class. Only the view is filled
 * in; construction is left to the caller.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptRecordDetailsPresenter_MembersInjector implements MembersInjector<ReceiptRecordDetailsPresenter> {
  private final Provider<ReceiptRecordDetailsContract.View> mRootViewProvider;

  public ReceiptRecordDetailsPresenter_MembersInjector(Provider<ReceiptRecordDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReceiptRecordDetailsPresenter> create(Provider<ReceiptRecordDetailsContract.View> mRootViewProvider) {
    return new ReceiptRecordDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReceiptRecordDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
