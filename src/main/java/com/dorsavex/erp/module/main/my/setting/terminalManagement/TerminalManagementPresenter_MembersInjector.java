/*
 * Fills in the root view of a TerminalManagementPresenter that already exists, setting only that
 * one field through the base presenter's injector.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalManagementPresenter_MembersInjector implements
    MembersInjector<TerminalManagementPresenter> {
  private final Provider<TerminalManagementContract.View> mRootViewProvider;

  public TerminalManagementPresenter_MembersInjector(
      Provider<TerminalManagementContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TerminalManagementPresenter> create(
      Provider<TerminalManagementContract.View> mRootViewProvider) {
    return new TerminalManagementPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TerminalManagementPresenter instance) {
    // Each call asks the provider again, so the view that is set is whatever the provider returns
    // at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
