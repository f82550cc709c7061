/*
 * Sets a ReceivablesFragment's injected fields from two providers. The presenter goes through the
 * base fragment injector, and the adapter goes straight into mAdapter. Each injectMembers call
 * takes one value from each provider. The static injectMAdapter is also called directly by the
 * component.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivablesFragment_MembersInjector implements MembersInjector<ReceivablesFragment> {
  private final Provider<ReceivablesPresenter> mPresenterProvider;

  private final Provider<ReceivablesAdapter> mAdapterProvider;

  public ReceivablesFragment_MembersInjector(Provider<ReceivablesPresenter> mPresenterProvider,
      Provider<ReceivablesAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReceivablesFragment> create(
      Provider<ReceivablesPresenter> mPresenterProvider,
      Provider<ReceivablesAdapter> mAdapterProvider) {
    return new ReceivablesFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReceivablesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ReceivablesFragment instance, ReceivablesAdapter mAdapter) {
    // This writes the fragment's package-private field, so this class must stay in the fragment's
    // package.
    instance.mAdapter = mAdapter;
  }
}
