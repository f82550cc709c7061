/*
 * MembersInjector for EditInventoryActivity that pulls a presenter and a log adapter from its two
 * providers. It fills the activity's presenter and adapter fields with them.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.inventory.adapter.InventorylogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInventoryActivity_MembersInjector implements MembersInjector<EditInventoryActivity> {
  private final Provider<EditInventoryPresenter> mPresenterProvider;

  private final Provider<InventorylogAdapter> mAdapterProvider;

  public EditInventoryActivity_MembersInjector(Provider<EditInventoryPresenter> mPresenterProvider,
      Provider<InventorylogAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EditInventoryActivity> create(
      Provider<EditInventoryPresenter> mPresenterProvider,
      Provider<InventorylogAdapter> mAdapterProvider) {
    return new EditInventoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * Each call takes fresh values from both providers, presenter first, and overwrites whatever the
   * fields held.
   */
  @Override
  public void injectMembers(EditInventoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write, used on its own by DaggerEditInventoryComponent.
   */
  public static void injectMAdapter(EditInventoryActivity instance, InventorylogAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
