/*
 * Sets a fragment's presenter and adapter from two providers. injectMembers takes one value from
 * each provider per call: first the presenter through the base fragment injector, then the adapter
 * through the static injectMAdapter. The component above also calls injectMAdapter directly with
 * an adapter taken from the module.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.marketing.adapter.FullSubtractionSortListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullSubtractionSortListFragment_MembersInjector implements MembersInjector<FullSubtractionSortListFragment> {
  private final Provider<FullSubtractionSortListPresenter> mPresenterProvider;

  private final Provider<FullSubtractionSortListAdapter> mAdapterProvider;

  public FullSubtractionSortListFragment_MembersInjector(
      Provider<FullSubtractionSortListPresenter> mPresenterProvider,
      Provider<FullSubtractionSortListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FullSubtractionSortListFragment> create(
      Provider<FullSubtractionSortListPresenter> mPresenterProvider,
      Provider<FullSubtractionSortListAdapter> mAdapterProvider) {
    return new FullSubtractionSortListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FullSubtractionSortListFragment instance) {
    // Each call asks the providers again, so whether instances are shared depends on the providers
    // passed to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(FullSubtractionSortListFragment instance,
      FullSubtractionSortListAdapter mAdapter) {
    // Writes the package-private field directly. There is no null check, so a null adapter is
    // stored as it is.
    instance.mAdapter = mAdapter;
  }
}
