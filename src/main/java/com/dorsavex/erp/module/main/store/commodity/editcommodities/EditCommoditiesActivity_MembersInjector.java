/*
 * Fills an edit commodities activity's presenter and adapter fields from two providers. The
 * presenter is set through the base activity's injector, while the adapter is written straight to
 * the activity's mAdapter field. Each injectMembers call fetches fresh values from both providers.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.ContainingGoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommoditiesActivity_MembersInjector implements MembersInjector<EditCommoditiesActivity> {
  private final Provider<EditCommoditiesPresenter> mPresenterProvider;

  private final Provider<ContainingGoodsAdapter> mAdapterProvider;

  public EditCommoditiesActivity_MembersInjector(
      Provider<EditCommoditiesPresenter> mPresenterProvider,
      Provider<ContainingGoodsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EditCommoditiesActivity> create(
      Provider<EditCommoditiesPresenter> mPresenterProvider,
      Provider<ContainingGoodsAdapter> mAdapterProvider) {
    return new EditCommoditiesActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EditCommoditiesActivity instance) {
    // The presenter goes through the base activity's injector because that field is declared on
    // the base class, not on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so a component can set the adapter without building this injector. It writes the field
   * directly, so mAdapter must not be private and must be visible from this package.
   */
  public static void injectMAdapter(EditCommoditiesActivity instance,
      ContainingGoodsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
