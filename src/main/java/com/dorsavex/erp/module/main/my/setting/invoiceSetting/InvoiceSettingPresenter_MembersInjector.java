/*
 * Sets the root view on an existing InvoiceSettingPresenter, asking its provider for a view on
 * each injectMembers call. DaggerInvoiceSettingComponent sets the view through
 * BasePresenter_MembersInjector directly rather than through this class.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceSettingPresenter_MembersInjector implements MembersInjector<InvoiceSettingPresenter> {
  private final Provider<InvoiceSettingContract.View> mRootViewProvider;

  public InvoiceSettingPresenter_MembersInjector(
      Provider<InvoiceSettingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<InvoiceSettingPresenter> create(
      Provider<InvoiceSettingContract.View> mRootViewProvider) {
    return new InvoiceSettingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(InvoiceSettingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
