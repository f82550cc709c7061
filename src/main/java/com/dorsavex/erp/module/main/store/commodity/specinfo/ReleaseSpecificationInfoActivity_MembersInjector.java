/*
 * Sets a ReleaseSpecificationInfoActivity's injected fields from two providers: first the
 * presenter, through the base-activity injector, then the adapter directly. Each injectMembers
 * call takes one value from each provider, so whether instances are shared depends on those
 * providers. The component calls the static injectMAdapter with a module-provided adapter instead
 * of using a provider.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseSpecificationInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseSpecificationInfoActivity_MembersInjector implements MembersInjector<ReleaseSpecificationInfoActivity> {
  private final Provider<ReleaseSpecificationInfoPresenter> mPresenterProvider;

  private final Provider<ReleaseSpecificationInfoAdapter> mAdapterProvider;

  public ReleaseSpecificationInfoActivity_MembersInjector(
      Provider<ReleaseSpecificationInfoPresenter> mPresenterProvider,
      Provider<ReleaseSpecificationInfoAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReleaseSpecificationInfoActivity> create(
      Provider<ReleaseSpecificationInfoPresenter> mPresenterProvider,
      Provider<ReleaseSpecificationInfoAdapter> mAdapterProvider) {
    return new ReleaseSpecificationInfoActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReleaseSpecificationInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mAdapter is not private in the activity.
   */
  public static void injectMAdapter(ReleaseSpecificationInfoActivity instance,
      ReleaseSpecificationInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
