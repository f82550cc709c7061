/*
 * Builds a LoginPresenter for the dependency graph: each get() constructs a new presenter from the
 * repository provider and then injects the login view into its mRootView field.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<LoginContract.View> mRootViewProvider;

  public LoginPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<LoginContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction must come first because the view is set on the finished instance by field
    // injection, not through the constructor; both providers are asked anew on every get().
    LoginPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<LoginContract.View> mRootViewProvider) {
    return new LoginPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static LoginPresenter newInstance(IRepository repository) {
    return new LoginPresenter(repository);
  }
}
