/*
 * Creates list presenters in two ways. get() builds one from the repository provider and then sets
 * its root view. newInstance only runs the constructor and leaves setting the view to the caller,
 * which is how the component uses it.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialSupermarketPresenter_Factory
    implements Factory<FinancialSupermarketPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<FinancialSupermarketContract.View> mRootViewProvider;

  public FinancialSupermarketPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<FinancialSupermarketContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public FinancialSupermarketPresenter get() {
    // Order matters here: the constructor needs the repository, and the view can only be set on
    // the finished instance.
    FinancialSupermarketPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static FinancialSupermarketPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<FinancialSupermarketContract.View> mRootViewProvider) {
    return new FinancialSupermarketPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * The returned presenter has no root view until one is injected.
   */
  public static FinancialSupermarketPresenter newInstance(IRepository repositoryManager) {
    return new FinancialSupermarketPresenter(repositoryManager);
  }
}
