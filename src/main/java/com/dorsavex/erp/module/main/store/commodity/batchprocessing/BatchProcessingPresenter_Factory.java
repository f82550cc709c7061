/*
 * Builds a BatchProcessingPresenter in two steps: the repository goes in through the constructor,
 * then the root view is assigned through the base presenter's member injector. Each get() call
 * asks both providers again, so whether instances are shared depends on those providers.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchProcessingPresenter_Factory implements Factory<BatchProcessingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BatchProcessingContract.View> mRootViewProvider;

  public BatchProcessingPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BatchProcessingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BatchProcessingPresenter get() {
    BatchProcessingPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BatchProcessingPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<BatchProcessingContract.View> mRootViewProvider) {
    return new BatchProcessingPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Creates the presenter without a root view; callers must inject it afterwards, as get() does.
  public static BatchProcessingPresenter newInstance(IRepository repository) {
    return new BatchProcessingPresenter(repository);
  }
}
