/*
 * Dagger factory that creates a new ReceiptInfoPresenter on every get(). It constructs the
 * presenter with the repository from one provider, then sets the inherited mRootView field from
 * the other provider.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReceiptInfoPresenter from the repository, then sets its root view.
 */
public final class ReceiptInfoPresenter_Factory implements Factory<ReceiptInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReceiptInfoContract.View> mRootViewProvider;

  public ReceiptInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReceiptInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReceiptInfoPresenter get() {
    // Construction happens before field injection, so mRootView is still unset inside the
    // constructor.
    ReceiptInfoPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReceiptInfoPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ReceiptInfoContract.View> mRootViewProvider) {
    return new ReceiptInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * newInstance only does constructor injection, and a caller that uses it directly must set
   * mRootView itself.
   */
  public static ReceiptInfoPresenter newInstance(IRepository repository) {
    return new ReceiptInfoPresenter(repository);
  }
}
