/*
 * Fills in the root view of a BatchProcessInfoPresenter that already exists. The view is fetched
 * from the provider held since construction and handed to the shared base presenter injector,
 * which is the only member set here.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchProcessInfoPresenter_MembersInjector implements MembersInjector<BatchProcessInfoPresenter> {
  private final Provider<BatchProcessInfoContract.View> mRootViewProvider;

  public BatchProcessInfoPresenter_MembersInjector(
      Provider<BatchProcessInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BatchProcessInfoPresenter> create(
      Provider<BatchProcessInfoContract.View> mRootViewProvider) {
    return new BatchProcessInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BatchProcessInfoPresenter instance) {
    // get() is called on every injection, so the provider decides whether successive presenters
    // share one view or each get a new one.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
