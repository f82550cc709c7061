/*
 * Creates SuccessfulReceiptPresenter instances for Dagger. get() builds the presenter from the
 * repository provider and only then sets its root view through the base presenter's injector, so
 * the view is never a constructor argument.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessfulReceiptPresenter_Factory implements Factory<SuccessfulReceiptPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SuccessfulReceiptContract.View> mRootViewProvider;

  public SuccessfulReceiptPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<SuccessfulReceiptContract.View> rootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = rootViewProvider;
  }

  @Override
  public SuccessfulReceiptPresenter get() {
    // Construction comes first because the constructor takes only the repository, and the view
    // field can only be filled once the instance exists.
    SuccessfulReceiptPresenter instance = newInstance(repositoryProvider.get());
    // The view provider is asked again on every get() call, so each new presenter gets whatever
    // that provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SuccessfulReceiptPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SuccessfulReceiptContract.View> rootViewProvider) {
    return new SuccessfulReceiptPresenter_Factory(repositoryProvider, rootViewProvider);
  }

  /**
   * Static so a component can build the presenter without a factory. It sets no root view; the
   * caller must inject it afterwards.
   */
  public static SuccessfulReceiptPresenter newInstance(IRepository repository) {
    return new SuccessfulReceiptPresenter(repository);
  }
}
