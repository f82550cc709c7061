/*
 * Fills the activity's injected fields: the presenter goes into the field declared by the base
 * activity, and the adapter goes into the activity's own field. Both are taken from their
 * providers each time injectMembers runs, so whether an instance is shared depends on the
 * providers. The adapter field must stay visible within the package, because it is set directly.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchProcessingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchProcessingActivity_MembersInjector implements MembersInjector<BatchProcessingActivity> {
  private final Provider<BatchProcessingPresenter> mPresenterProvider;

  private final Provider<BatchProcessingAdapter> mAdapterProvider;

  public BatchProcessingActivity_MembersInjector(
      Provider<BatchProcessingPresenter> mPresenterProvider,
      Provider<BatchProcessingAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BatchProcessingActivity> create(
      Provider<BatchProcessingPresenter> mPresenterProvider,
      Provider<BatchProcessingAdapter> mAdapterProvider) {
    return new BatchProcessingActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BatchProcessingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a component can set the adapter directly without building this injector.
   */
  public static void injectMAdapter(BatchProcessingActivity instance,
      BatchProcessingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
