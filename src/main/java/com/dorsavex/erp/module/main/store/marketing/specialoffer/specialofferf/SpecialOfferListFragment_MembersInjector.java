/*
 * Sets the presenter and adapter fields of a SpecialOfferListFragment. injectMembers takes one
 * value from each provider: the presenter goes in first through BaseFragment_MembersInjector, then
 * the adapter. The static injectMAdapter is also called directly by
 * DaggerSpecialOfferListComponent, which supplies the adapter from its own module.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.module.main.store.marketing.adapter.NewSpecialOfferListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOfferListFragment_MembersInjector implements MembersInjector<SpecialOfferListFragment> {
  private final Provider<SpecialOfferListPresenter> mPresenterProvider;

  private final Provider<NewSpecialOfferListAdapter> mAdapterProvider;

  public SpecialOfferListFragment_MembersInjector(
      Provider<SpecialOfferListPresenter> mPresenterProvider,
      Provider<NewSpecialOfferListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SpecialOfferListFragment> create(
      Provider<SpecialOfferListPresenter> mPresenterProvider,
      Provider<NewSpecialOfferListAdapter> mAdapterProvider) {
    return new SpecialOfferListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SpecialOfferListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is assigned after the presenter, matching the order the component uses.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SpecialOfferListFragment instance,
      NewSpecialOfferListAdapter mAdapter) {
    // The field is written directly, so it must stay non-private and visible to this package.
    instance.mAdapter = mAdapter;
  }
}
