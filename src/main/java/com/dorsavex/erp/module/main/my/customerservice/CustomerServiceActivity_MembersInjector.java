/*
 * Fills the injected fields of a CustomerServiceActivity. injectMembers first sets the presenter
 * through the base activity injector, then sets the adapter field directly. Every call takes new
 * values from both providers. The static injectMAdapter lets the component assign an adapter
 * without going through a provider.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.my.adapter.CustomerServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<CustomerServicePresenter> mPresenterProvider;

  private final Provider<CustomerServiceAdapter> mAdapterProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<CustomerServicePresenter> mPresenterProvider,
      Provider<CustomerServiceAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServicePresenter> mPresenterProvider,
      Provider<CustomerServiceAdapter> mAdapterProvider) {
    return new CustomerServiceActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CustomerServiceActivity instance,
      CustomerServiceAdapter mAdapter) {
    // A direct field write from another class, which is possible because mAdapter is not private
    // and this class shares the activity's package.
    instance.mAdapter = mAdapter;
  }
}
