/*
 * Builds a RegisterPresenter for the dependency graph: each get() constructs a fresh presenter
 * from the repository provider and then injects the registration view into its mRootView field.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RegisterContract.View> mRootViewProvider;

  public RegisterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RegisterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The view goes in after construction through BasePresenter's field injector, because the
    // constructor takes only the repository; both providers are asked anew on every get().
    RegisterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<RegisterContract.View> mRootViewProvider) {
    return new RegisterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RegisterPresenter newInstance(IRepository repository) {
    return new RegisterPresenter(repository);
  }
}
