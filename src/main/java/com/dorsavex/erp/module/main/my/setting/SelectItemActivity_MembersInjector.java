/*
 * Injects the presenter and the list adapter into a SelectItemActivity using Dagger providers,
 * taking one instance from each provider per injectMembers call.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectItemActivity_MembersInjector implements MembersInjector<SelectItemActivity> {
  private final Provider<SelectItemPresenter> mPresenterProvider;

  private final Provider<SelectItemAdapter> mAdapterProvider;

  public SelectItemActivity_MembersInjector(Provider<SelectItemPresenter> mPresenterProvider,
      Provider<SelectItemAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectItemActivity> create(
      Provider<SelectItemPresenter> mPresenterProvider,
      Provider<SelectItemAdapter> mAdapterProvider) {
    return new SelectItemActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectItemActivity instance) {
    // The presenter field belongs to the base activity, so the base injector writes it; the
    // adapter is declared on this activity and is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mAdapter in the activity to be non-private.
   */
  public static void injectMAdapter(SelectItemActivity instance, SelectItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
