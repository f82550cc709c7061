/*
 * Injects a SwitchingStoresActivity's presenter and adapter from two providers. create builds the
 * injector, and each injectMembers call takes one value from each provider. The component calls
 * the static injectMAdapter directly, because it builds the presenter and adapter itself instead
 * of using providers.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.my.adapter.SwitchingStoresAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchingStoresActivity_MembersInjector implements MembersInjector<SwitchingStoresActivity> {
  private final Provider<SwitchingStoresPresenter> mPresenterProvider;

  private final Provider<SwitchingStoresAdapter> mAdapterProvider;

  public SwitchingStoresActivity_MembersInjector(Provider<SwitchingStoresPresenter> mPresenterProvider,
      Provider<SwitchingStoresAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SwitchingStoresActivity> create(
      Provider<SwitchingStoresPresenter> mPresenterProvider,
      Provider<SwitchingStoresAdapter> mAdapterProvider) {
    return new SwitchingStoresActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SwitchingStoresActivity instance) {
    // The presenter field is declared in the base activity, so the base class injector sets it.
    // This class's own adapter field is set after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectMAdapter(SwitchingStoresActivity instance, SwitchingStoresAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
