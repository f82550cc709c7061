/*
 * Sets the root view on a SuccessfulReceiptPresenter that already exists. It delegates to the base
 * presenter's injector, so the field is filled the same way the factory fills it.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessfulReceiptPresenter_MembersInjector
    implements MembersInjector<SuccessfulReceiptPresenter> {
  private final Provider<SuccessfulReceiptContract.View> mRootViewProvider;

  public SuccessfulReceiptPresenter_MembersInjector(
      Provider<SuccessfulReceiptContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SuccessfulReceiptPresenter> create(
      Provider<SuccessfulReceiptContract.View> mRootViewProvider) {
    return new SuccessfulReceiptPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SuccessfulReceiptPresenter instance) {
    // Reads the provider on every call, so injecting the same presenter twice replaces its view
    // reference.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
