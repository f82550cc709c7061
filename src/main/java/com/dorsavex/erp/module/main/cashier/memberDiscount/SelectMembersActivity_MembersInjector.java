/*
 * Fills the injected fields of SelectMembersActivity. The constructor and create only keep the
 * presenter and adapter providers. Each injectMembers call then asks the providers for instances,
 * storing the presenter through the base activity's injector and the adapter directly into
 * mAdapter.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMembersActivity_MembersInjector
    implements MembersInjector<SelectMembersActivity> {
  private final Provider<SelectMembersPresenter> mPresenterProvider;

  private final Provider<SelectMembersAdapter> mAdapterProvider;

  public SelectMembersActivity_MembersInjector(
      Provider<SelectMembersPresenter> mPresenterProvider,
      Provider<SelectMembersAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectMembersActivity> create(
      Provider<SelectMembersPresenter> mPresenterProvider,
      Provider<SelectMembersAdapter> mAdapterProvider) {
    return new SelectMembersActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectMembersActivity instance) {
    // The presenter is set before the adapter, and both come from fresh provider calls each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mAdapter to be visible within the package rather
   * than private.
   */
  public static void injectMAdapter(SelectMembersActivity instance, SelectMembersAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
