/*
 * Fills in only the root view of an existing BatchPrintingPresenter. The view is taken from the
 * provider on each injectMembers call and passed to the base presenter injector, while the
 * repository goes through the constructor, as BatchPrintingPresenter_Factory shows.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchPrintingPresenter_MembersInjector implements MembersInjector<BatchPrintingPresenter> {
  private final Provider<BatchPrintingContract.View> mRootViewProvider;

  public BatchPrintingPresenter_MembersInjector(
      Provider<BatchPrintingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BatchPrintingPresenter> create(
      Provider<BatchPrintingContract.View> mRootViewProvider) {
    return new BatchPrintingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BatchPrintingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
