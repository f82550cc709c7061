/*
 * Assigns the root view to a BatchProcessingPresenter that already exists, through the base
 * presenter's injector. The view is fetched from the provider on every injectMembers call, so a
 * second call can replace the view the presenter holds.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchProcessingPresenter_MembersInjector implements MembersInjector<BatchProcessingPresenter> {
  private final Provider<BatchProcessingContract.View> mRootViewProvider;

  public BatchProcessingPresenter_MembersInjector(
      Provider<BatchProcessingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BatchProcessingPresenter> create(
      Provider<BatchProcessingContract.View> mRootViewProvider) {
    return new BatchProcessingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BatchProcessingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
