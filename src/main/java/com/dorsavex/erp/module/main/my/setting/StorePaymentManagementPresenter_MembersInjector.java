/*
 * Sets the root view on a StorePaymentManagementPresenter that already exists. It uses the same
 * BasePresenter_MembersInjector step that the presenter factory performs right after construction.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorePaymentManagementPresenter_MembersInjector implements MembersInjector<StorePaymentManagementPresenter> {
  private final Provider<StorePaymentManagementContract.View> mRootViewProvider;

  public StorePaymentManagementPresenter_MembersInjector(
      Provider<StorePaymentManagementContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StorePaymentManagementPresenter> create(
      Provider<StorePaymentManagementContract.View> mRootViewProvider) {
    return new StorePaymentManagementPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StorePaymentManagementPresenter instance) {
    // The view provider is read on every call, so each injected presenter gets whatever the
    // provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
