/*
 * Dagger factory that builds the presenter in two steps: constructor injection with the
 * repository, then injection of mRootView through BasePresenter_MembersInjector. Each get creates
 * a new presenter and reads both providers. The view is set only after construction, so the
 * constructor cannot use mRootView.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRecordDetailsPresenter_Factory implements Factory<ReceiptRecordDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;
  private final Provider<ReceiptRecordDetailsContract.View> mRootViewProvider;

  public ReceiptRecordDetailsPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<ReceiptRecordDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReceiptRecordDetailsPresenter get() {
    ReceiptRecordDetailsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReceiptRecordDetailsPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<ReceiptRecordDetailsContract.View> mRootViewProvider) {
    return new ReceiptRecordDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter without a view; the caller must inject mRootView separately.
   */
  public static ReceiptRecordDetailsPresenter newInstance(IRepository repository) {
    return new ReceiptRecordDetailsPresenter(repository);
  }
}
