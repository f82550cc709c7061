/*
 * Dagger members injector that sets only the view field of an existing
 * TerminalManagementSubPresenter by delegating to BasePresenter_MembersInjector. It leaves the
 * repository alone because that arrives through the constructor.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalManagementSubPresenter_MembersInjector implements MembersInjector<TerminalManagementSubPresenter> {
  private final Provider<TerminalManagementSubContract.View> mRootViewProvider;

  public TerminalManagementSubPresenter_MembersInjector(
      Provider<TerminalManagementSubContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TerminalManagementSubPresenter> create(
      Provider<TerminalManagementSubContract.View> mRootViewProvider) {
    return new TerminalManagementSubPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TerminalManagementSubPresenter instance) {
    // A fresh view is requested from the provider on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
