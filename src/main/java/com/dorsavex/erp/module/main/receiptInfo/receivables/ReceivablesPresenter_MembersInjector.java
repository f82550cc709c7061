/*
 * Sets the root view on a presenter that already exists, taking it from a provider and handing it
 * to the base presenter injector; it never constructs a presenter itself.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivablesPresenter_MembersInjector implements MembersInjector<ReceivablesPresenter> {
  private final Provider<ReceivablesContract.View> mRootViewProvider;

  public ReceivablesPresenter_MembersInjector(Provider<ReceivablesContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReceivablesPresenter> create(
      Provider<ReceivablesContract.View> mRootViewProvider) {
    return new ReceivablesPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReceivablesPresenter instance) {
    // Each call reads the provider again, so the view set is whatever the provider returns at that
    // moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
