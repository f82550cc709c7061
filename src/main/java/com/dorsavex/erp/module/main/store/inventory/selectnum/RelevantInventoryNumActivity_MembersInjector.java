/*
 * Fills an activity's presenter and adapter from two providers. Each injectMembers call asks both
 * providers anew. The presenter is set through the base activity injector, and the adapter is
 * written straight into the activity's package-visible mAdapter field.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.inventory.adapter.RelevantInventoryNumAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantInventoryNumActivity_MembersInjector implements MembersInjector<RelevantInventoryNumActivity> {
  private final Provider<RelevantInventoryNumPresenter> mPresenterProvider;

  private final Provider<RelevantInventoryNumAdapter> mAdapterProvider;

  public RelevantInventoryNumActivity_MembersInjector(
      Provider<RelevantInventoryNumPresenter> mPresenterProvider,
      Provider<RelevantInventoryNumAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RelevantInventoryNumActivity> create(
      Provider<RelevantInventoryNumPresenter> mPresenterProvider,
      Provider<RelevantInventoryNumAdapter> mAdapterProvider) {
    return new RelevantInventoryNumActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RelevantInventoryNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so the component can set the adapter without building providers; it assigns the field
   * directly, which needs the activity to be in this package and mAdapter to stay non-private.
   */
  public static void injectMAdapter(RelevantInventoryNumActivity instance,
      RelevantInventoryNumAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
