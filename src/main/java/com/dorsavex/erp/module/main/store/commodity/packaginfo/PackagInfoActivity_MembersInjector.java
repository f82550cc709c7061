/*
 * Sets a PackagInfoActivity's presenter and adapter from two providers. injectMembers fetches one
 * instance from each provider per call. The presenter is set through the base activity injector
 * and the adapter directly. The static injectMAdapter also lets the component set the adapter
 * without a provider.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.PackagInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagInfoActivity_MembersInjector implements MembersInjector<PackagInfoActivity> {
  private final Provider<PackagInfoPresenter> mPresenterProvider;

  private final Provider<PackagInfoAdapter> mAdapterProvider;

  public PackagInfoActivity_MembersInjector(Provider<PackagInfoPresenter> mPresenterProvider,
      Provider<PackagInfoAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PackagInfoActivity> create(
      Provider<PackagInfoPresenter> mPresenterProvider, Provider<PackagInfoAdapter> mAdapterProvider) {
    return new PackagInfoActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PackagInfoActivity instance) {
    // The presenter is set first, then the adapter, and each provider is asked once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PackagInfoActivity instance, PackagInfoAdapter mAdapter) {
    // This writes the activity's package-private field directly, so this class must stay in the
    // activity's package.
    instance.mAdapter = mAdapter;
  }
}
