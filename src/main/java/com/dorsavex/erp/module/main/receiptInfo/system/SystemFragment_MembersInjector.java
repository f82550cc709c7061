/*
 * Fills a SystemFragment's presenter and adapter from two providers. injectMembers sets the
 * presenter through the base fragment's injector and then sets the adapter. The static
 * injectMAdapter is also called directly by the component, which writes the package-visible field
 * without going through a provider.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemFragment_MembersInjector implements MembersInjector<SystemFragment> {
  private final Provider<SystemPresenter > mPresenterProvider;
  private final Provider<SystemAdapter > mAdapterProvider;

  public SystemFragment_MembersInjector(Provider<SystemPresenter > mPresenterProvider, Provider<SystemAdapter > mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }
  public static MembersInjector<SystemFragment> create(Provider<SystemPresenter > mPresenterProvider, Provider<SystemAdapter > mAdapterProvider) {
    return new SystemFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }
  @Override
  public void injectMembers(SystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each injectMembers call asks both providers again. Whether the fragment gets fresh or shared
    // objects therefore depends on what the providers return.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SystemFragment instance, SystemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
