/*
 * Sets the presenter and adapter fields of a SpecificationInfoActivity from two providers.
 * injectMembers takes one value from each provider per call: first the presenter, through the base
 * activity injector, then the adapter. DaggerSpecificationInfoComponent also calls the static
 * injectMAdapter directly.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.SpecificationInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecificationInfoActivity_MembersInjector implements MembersInjector<SpecificationInfoActivity> {
  private final Provider<SpecificationInfoPresenter> mPresenterProvider;

  private final Provider<SpecificationInfoAdapter> mAdapterProvider;

  public SpecificationInfoActivity_MembersInjector(
      Provider<SpecificationInfoPresenter> mPresenterProvider,
      Provider<SpecificationInfoAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SpecificationInfoActivity> create(
      Provider<SpecificationInfoPresenter> mPresenterProvider,
      Provider<SpecificationInfoAdapter> mAdapterProvider) {
    return new SpecificationInfoActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SpecificationInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must stay visible within this package and cannot be
   * made private.
   */
  public static void injectMAdapter(SpecificationInfoActivity instance,
      SpecificationInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
