/*
 * Builds RegisterStatePresenter instances. get() constructs one with the repository from its
 * provider, then sets the root view through BasePresenter_MembersInjector. Each get() call makes a
 * new presenter and asks both providers again.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStatePresenter_Factory implements Factory<RegisterStatePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RegisterStateContract.View> mRootViewProvider;

  public RegisterStatePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RegisterStateContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RegisterStatePresenter get() {
    RegisterStatePresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so it isn't available inside the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RegisterStatePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<RegisterStateContract.View> mRootViewProvider) {
    return new RegisterStatePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RegisterStatePresenter newInstance(IRepository repository) {
    return new RegisterStatePresenter(repository);
  }
}
