/*
 * Builds ReceiptRecordFilterPresenter instances. get constructs one with the repository, then sets
 * its root view, so both providers are read on every call. newInstance only runs the constructor,
 * leaving the root view unset for the caller to inject, as the component does.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRecordFilterPresenter_Factory implements Factory<ReceiptRecordFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReceiptRecordFilterContract.View> mRootViewProvider;

  public ReceiptRecordFilterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReceiptRecordFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReceiptRecordFilterPresenter get() {
    // The constructor needs only the repository; the root view is injected as a field right after,
    // so it is unset while the constructor runs.
    ReceiptRecordFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReceiptRecordFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ReceiptRecordFilterContract.View> mRootViewProvider) {
    return new ReceiptRecordFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReceiptRecordFilterPresenter newInstance(IRepository repository) {
    return new ReceiptRecordFilterPresenter(repository);
  }
}
