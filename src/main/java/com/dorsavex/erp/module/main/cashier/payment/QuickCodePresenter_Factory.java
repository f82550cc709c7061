/*
 * Builds a QuickCodePresenter from a repository provider, then sets its mRootView from a view
 * provider. Each get call therefore yields a new presenter whose view is already assigned. create
 * and newInstance are static entry points for building the factory or a bare presenter.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickCodePresenter_Factory implements Factory<QuickCodePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<QuickCodeContract.View> mRootViewProvider;

  public QuickCodePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<QuickCodeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public QuickCodePresenter get() {
    // The constructor takes only the repository; the view is not assigned until the next line
    // injects it, so newInstance alone gives a presenter without one.
    QuickCodePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static QuickCodePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<QuickCodeContract.View> mRootViewProvider) {
    return new QuickCodePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static QuickCodePresenter newInstance(IRepository repository) {
    return new QuickCodePresenter(repository);
  }
}
