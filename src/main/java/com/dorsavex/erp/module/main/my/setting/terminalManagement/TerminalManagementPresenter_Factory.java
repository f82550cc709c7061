/*
 * Creates TerminalManagementPresenter instances from a repository provider and a view provider.
 * The static newInstance builds only the bare presenter, while get also fills in its root view.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalManagementPresenter_Factory implements
    Factory<TerminalManagementPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<TerminalManagementContract.View> mRootViewProvider;

  public TerminalManagementPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<TerminalManagementContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public TerminalManagementPresenter get() {
    // Construction takes only the repository, and the root view is set afterward through the base
    // presenter's injector, so get returns a presenter with both.
    TerminalManagementPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static TerminalManagementPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<TerminalManagementContract.View> mRootViewProvider) {
    return new TerminalManagementPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter without a root view, and DaggerTerminalManagementComponent calls this and
   * then sets the view itself.
   */
  public static TerminalManagementPresenter newInstance(IRepository repository) {
    return new TerminalManagementPresenter(repository);
  }
}
