/*
 * Dagger factory that builds TerminalManagementSubPresenter: it constructs the presenter with a
 * repository from one provider, then sets its view field from a second provider.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalManagementSubPresenter_Factory implements Factory<TerminalManagementSubPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<TerminalManagementSubContract.View> mRootViewProvider;

  public TerminalManagementSubPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<TerminalManagementSubContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public TerminalManagementSubPresenter get() {
    // Construction must come before field injection because the view is written into the new
    // instance. Each get() asks both providers again, so whether instances are shared depends on
    // how those providers are scoped.
    TerminalManagementSubPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static TerminalManagementSubPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<TerminalManagementSubContract.View> mRootViewProvider) {
    return new TerminalManagementSubPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter from the repository alone, without writing the view field.
   */
  public static TerminalManagementSubPresenter newInstance(IRepository repository) {
    return new TerminalManagementSubPresenter(repository);
  }
}
