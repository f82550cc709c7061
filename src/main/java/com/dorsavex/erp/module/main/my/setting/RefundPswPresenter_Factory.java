/*
 * Dagger factory that builds a RefundPswPresenter from a repository provider and then sets its
 * root view through the base presenter's member injector. Each get call asks both providers again
 * and returns a new presenter whose view is already set.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundPswPresenter_Factory implements Factory<RefundPswPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RefundPswContract.View> mRootViewProvider;

  public RefundPswPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RefundPswContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RefundPswPresenter get() {
    // The constructor receives only the repository; the view is written into a field afterwards,
    // so the presenter's constructor cannot use it.
    RefundPswPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RefundPswPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<RefundPswContract.View> mRootViewProvider) {
    return new RefundPswPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RefundPswPresenter newInstance(IRepository repository) {
    return new RefundPswPresenter(repository);
  }
}
