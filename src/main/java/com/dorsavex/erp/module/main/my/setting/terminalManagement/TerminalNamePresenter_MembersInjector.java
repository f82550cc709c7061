/*
 * Dagger members injector that writes only the view field into an existing TerminalNamePresenter
 * by delegating to BasePresenter_MembersInjector. The repository stays as the constructor set it.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalNamePresenter_MembersInjector implements MembersInjector<TerminalNamePresenter> {
  private final Provider<TerminalNameContract.View> mRootViewProvider;

  public TerminalNamePresenter_MembersInjector(Provider<TerminalNameContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TerminalNamePresenter> create(
      Provider<TerminalNameContract.View> mRootViewProvider) {
    return new TerminalNamePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TerminalNamePresenter instance) {
    // Pulls a new view from the provider each time it injects.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
