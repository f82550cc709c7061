/*
 * Creates a BatchPrintingPresenter in two steps: the constructor takes the repository, and then
 * the base presenter injector sets the root view. newInstance does only the first step, so a
 * caller that uses it directly must set the view itself.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchPrintingPresenter_Factory implements Factory<BatchPrintingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BatchPrintingContract.View> mRootViewProvider;

  public BatchPrintingPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BatchPrintingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BatchPrintingPresenter get() {
    // Each get reads both providers again and so returns a new presenter.
    BatchPrintingPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BatchPrintingPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<BatchPrintingContract.View> mRootViewProvider) {
    return new BatchPrintingPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static BatchPrintingPresenter newInstance(IRepository repository) {
    return new BatchPrintingPresenter(repository);
  }
}
