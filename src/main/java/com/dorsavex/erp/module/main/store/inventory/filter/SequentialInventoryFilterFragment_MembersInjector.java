/*
 * Fills the injected fields of a SequentialInventoryFilterFragment from providers. The presenter
 * goes through the base fragment injector, and the StatusAdapter is written straight into
 * mAdapter. The static injectMAdapter lets a component assign the adapter without creating this
 * object, as DaggerSequentialInventoryFilterComponent does.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.inventory.adapter.StatusAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SequentialInventoryFilterFragment_MembersInjector implements MembersInjector<SequentialInventoryFilterFragment> {
  private final Provider<SequentialInventoryFilterPresenter> mPresenterProvider;

  private final Provider<StatusAdapter> mAdapterProvider;

  public SequentialInventoryFilterFragment_MembersInjector(
      Provider<SequentialInventoryFilterPresenter> mPresenterProvider,
      Provider<StatusAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SequentialInventoryFilterFragment> create(
      Provider<SequentialInventoryFilterPresenter> mPresenterProvider,
      Provider<StatusAdapter> mAdapterProvider) {
    return new SequentialInventoryFilterFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SequentialInventoryFilterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Sets the presenter before the adapter. Each get() may return a new object, depending on how
    // the provider is bound.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SequentialInventoryFilterFragment instance,
      StatusAdapter mAdapter) {
    // Writes the field directly, so mAdapter must not be private and the fragment must stay in
    // this package.
    instance.mAdapter = mAdapter;
  }
}
