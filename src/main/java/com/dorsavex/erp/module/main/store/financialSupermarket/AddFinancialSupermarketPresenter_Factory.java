/*
 * Dagger factory for the presenter. It builds it through the constructor with the repository, then
 * sets the view field.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFinancialSupermarketPresenter_Factory implements Factory<AddFinancialSupermarketPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AddFinancialSupermarketContract.View> mRootViewProvider;

  public AddFinancialSupermarketPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AddFinancialSupermarketContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AddFinancialSupermarketPresenter get() {
    // The presenter exists before its view is set, so anything the constructor does cannot use
    // mRootView yet.
    AddFinancialSupermarketPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AddFinancialSupermarketPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<AddFinancialSupermarketContract.View> mRootViewProvider) {
    return new AddFinancialSupermarketPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Creates the presenter from the repository alone; the caller must set the view itself, as get
   * does.
   */
  public static AddFinancialSupermarketPresenter newInstance(IRepository repository) {
    return new AddFinancialSupermarketPresenter(repository);
  }
}
