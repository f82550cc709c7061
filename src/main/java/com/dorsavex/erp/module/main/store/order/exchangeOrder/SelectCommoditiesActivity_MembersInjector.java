/*
 * Injects the two fields SelectCommoditiesActivity needs: the presenter, set through the base
 * activity injector, and the list adapter, assigned directly by injectMAdapter. Each injectMembers
 * call takes fresh values from both providers, presenter first and then adapter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommoditiesActivity_MembersInjector implements MembersInjector<SelectCommoditiesActivity> {
  private final Provider<SelectCommoditiesPresenter> mPresenterProvider;

  private final Provider<SelectCommoditiesAdapter> mAdapterProvider;

  public SelectCommoditiesActivity_MembersInjector(
      Provider<SelectCommoditiesPresenter> mPresenterProvider,
      Provider<SelectCommoditiesAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectCommoditiesActivity> create(
      Provider<SelectCommoditiesPresenter> mPresenterProvider,
      Provider<SelectCommoditiesAdapter> mAdapterProvider) {
    return new SelectCommoditiesActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCommoditiesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SelectCommoditiesActivity instance,
      SelectCommoditiesAdapter mAdapter) {
    // Direct assignment works because mAdapter is package-private and this injector sits in the
    // same package. It is the same adapter instance that the activity's initView attaches to the
    // list.
    instance.mAdapter = mAdapter;
  }
}
