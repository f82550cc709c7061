/*
 * Fills an activity's presenter and list adapter from two providers. Each injectMembers call takes
 * one instance from each provider, assigns the presenter through the base activity injector, then
 * assigns the adapter. The static injectMAdapter is also called directly by the component.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.inventory.adapter.SequentialInventoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SequentialInventoryActivity_MembersInjector implements MembersInjector<SequentialInventoryActivity> {
  private final Provider<SequentialInventoryPresenter> mPresenterProvider;

  private final Provider<SequentialInventoryAdapter> mAdapterProvider;

  public SequentialInventoryActivity_MembersInjector(
      Provider<SequentialInventoryPresenter> mPresenterProvider,
      Provider<SequentialInventoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SequentialInventoryActivity> create(
      Provider<SequentialInventoryPresenter> mPresenterProvider,
      Provider<SequentialInventoryAdapter> mAdapterProvider) {
    return new SequentialInventoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SequentialInventoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SequentialInventoryActivity instance,
      SequentialInventoryAdapter mAdapter) {
    // Writes the field directly, so mAdapter in the activity must not be private.
    instance.mAdapter = mAdapter;
  }
}
