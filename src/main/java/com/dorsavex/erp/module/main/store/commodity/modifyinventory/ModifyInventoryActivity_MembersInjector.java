/*
 * Sets the activity's presenter and adapter from two providers. Each injectMembers call takes one
 * fresh value from each provider. The presenter goes through the base activity's injector and the
 * adapter through the static injectMAdapter, which the component also calls directly.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.ModifyInventoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInventoryActivity_MembersInjector implements MembersInjector<ModifyInventoryActivity> {
  private final Provider<ModifyInventoryPresenter> mPresenterProvider;

  private final Provider<ModifyInventoryAdapter> mAdapterProvider;

  public ModifyInventoryActivity_MembersInjector(
      Provider<ModifyInventoryPresenter> mPresenterProvider,
      Provider<ModifyInventoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ModifyInventoryActivity> create(
      Provider<ModifyInventoryPresenter> mPresenterProvider,
      Provider<ModifyInventoryAdapter> mAdapterProvider) {
    return new ModifyInventoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ModifyInventoryActivity instance) {
    // Sets the presenter before the adapter, the same order the component uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ModifyInventoryActivity instance,
      ModifyInventoryAdapter mAdapter) {
    // Assigns the field directly, so mAdapter in the activity must stay non-private and in this
    // package.
    instance.mAdapter = mAdapter;
  }
}
