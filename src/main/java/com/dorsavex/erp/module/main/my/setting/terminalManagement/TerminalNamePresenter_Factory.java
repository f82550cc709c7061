/*
 * Dagger factory that builds TerminalNamePresenter with a repository from one provider, then sets
 * its view field from another.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalNamePresenter_Factory implements Factory<TerminalNamePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<TerminalNameContract.View> mRootViewProvider;

  public TerminalNamePresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<TerminalNameContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public TerminalNamePresenter get() {
    // The instance must exist before its view field can be written. Both providers are asked again
    // on each get(), so sharing depends on how they are scoped.
    TerminalNamePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static TerminalNamePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<TerminalNameContract.View> mRootViewProvider) {
    return new TerminalNamePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter from the repository alone, without writing the view field.
   */
  public static TerminalNamePresenter newInstance(IRepository repository) {
    return new TerminalNamePresenter(repository);
  }
}
