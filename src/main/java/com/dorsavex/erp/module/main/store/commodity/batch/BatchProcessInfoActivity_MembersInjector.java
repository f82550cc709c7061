/*
 * Fills the two injectable fields of a BatchProcessInfoActivity from providers. injectMembers sets
 * the presenter through the base activity's injector, then sets the adapter. Each call asks both
 * providers again, so whether instances are shared depends on the providers passed to create.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchSpecificationInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchProcessInfoActivity_MembersInjector
    implements MembersInjector<BatchProcessInfoActivity> {
  private final Provider<BatchProcessInfoPresenter> mPresenterProvider;

  private final Provider<BatchSpecificationInfoAdapter> mAdapterProvider;

  public BatchProcessInfoActivity_MembersInjector(
      Provider<BatchProcessInfoPresenter> mPresenterProvider,
      Provider<BatchSpecificationInfoAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BatchProcessInfoActivity> create(
      Provider<BatchProcessInfoPresenter> mPresenterProvider,
      Provider<BatchSpecificationInfoAdapter> mAdapterProvider) {
    return new BatchProcessInfoActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BatchProcessInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a component can assign the adapter without building this injector. It writes the
   * package-visible mAdapter field, so this class must stay in the activity's package.
   */
  public static void injectMAdapter(
      BatchProcessInfoActivity instance, BatchSpecificationInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
