/*
 * Injects SubmitStorageActivity's presenter and adapter from two providers. injectMembers takes a
 * value from each provider on every call. The presenter is assigned through the base activity's
 * injector and the adapter by writing the field directly. The component calls the static
 * injectMAdapter directly, without creating this class.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.storage.AddWarehouseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitStorageActivity_MembersInjector implements MembersInjector<SubmitStorageActivity> {
  private final Provider<SubmitStoragePresenter> mPresenterProvider;

  private final Provider<AddWarehouseAdapter> mAdapterProvider;

  public SubmitStorageActivity_MembersInjector(
      Provider<SubmitStoragePresenter> mPresenterProvider,
      Provider<AddWarehouseAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SubmitStorageActivity> create(
      Provider<SubmitStoragePresenter> mPresenterProvider,
      Provider<AddWarehouseAdapter> mAdapterProvider) {
    return new SubmitStorageActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SubmitStorageActivity instance) {
    // Presenter first, then adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter in the activity must stay visible to this package.
   */
  public static void injectMAdapter(SubmitStorageActivity instance, AddWarehouseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
