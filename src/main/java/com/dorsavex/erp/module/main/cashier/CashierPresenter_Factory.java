/*
 * Builds CashierPresenter instances for injection. get() takes a repository from the first
 * provider, constructs the presenter with it, then sets the root view from the second provider
 * through BasePresenter_MembersInjector. create() wraps two providers in a factory, and
 * newInstance() runs only the construction step, with no view set.
 */
package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierPresenter_Factory implements Factory<CashierPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CashierContract.View> mRootViewProvider;

  public CashierPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CashierContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CashierPresenter get() {
    // Each call makes a fresh presenter, and the view is set only after the constructor returns,
    // so the constructor cannot rely on mRootView.
    CashierPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CashierPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CashierContract.View> mRootViewProvider) {
    return new CashierPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CashierPresenter newInstance(IRepository repository) {
    return new CashierPresenter(repository);
  }
}
