/*
 * Builds a SelectBankPresenter from the IRepository provider, then injects its root view from the
 * view provider, drawing from both on every get() call.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectBankContract.View> mRootViewProvider;

  public SelectBankPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectBankContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectBankPresenter get() {
    // Building takes two steps. The constructor gets only the repository, and mRootView is set
    // afterwards through BasePresenter_MembersInjector, so the view is unset while the constructor
    // runs.
    SelectBankPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectBankPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SelectBankContract.View> mRootViewProvider) {
    return new SelectBankPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Creates the presenter with its repository only, leaving the root view for the injection step.
   */
  public static SelectBankPresenter newInstance(IRepository repository) {
    return new SelectBankPresenter(repository);
  }
}
