/*
 * Dagger factory that builds a new AccountSecurityPresenter on every get, passing the repository
 * to its constructor and then setting mRootView.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AccountSecurityContract.View> mRootViewProvider;

  public AccountSecurityPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AccountSecurityContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    AccountSecurityPresenter instance = newInstance(repositoryProvider.get());
    // mRootView is set only after construction, so it is still unset while the constructor and
    // super(repository) run.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  // Stores the providers only; nothing is built until get is called.
  public static AccountSecurityPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<AccountSecurityContract.View> mRootViewProvider) {
    return new AccountSecurityPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Leaves mRootView unset; get injects it afterwards.
  public static AccountSecurityPresenter newInstance(IRepository repository) {
    return new AccountSecurityPresenter(repository);
  }
}
