/*
 * Sets the root view on a RefundSubmittedPresenter that already exists, by delegating to
 * BasePresenter's injector. Only the view is handled here; the repository arrives through the
 * constructor instead.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundSubmittedPresenter_MembersInjector implements MembersInjector<RefundSubmittedPresenter> {
  private final Provider<RefundSubmittedContract.View> mRootViewProvider;

  public RefundSubmittedPresenter_MembersInjector(
      Provider<RefundSubmittedContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RefundSubmittedPresenter> create(
      Provider<RefundSubmittedContract.View> mRootViewProvider) {
    return new RefundSubmittedPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RefundSubmittedPresenter instance) {
    // Each call fetches the view from the provider again.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
