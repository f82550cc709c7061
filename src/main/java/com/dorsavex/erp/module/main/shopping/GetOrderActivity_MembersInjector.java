/*
 * Fills a GetOrderActivity's presenter and adapter from two providers. injectMembers sets the
 * presenter through the base activity's injector and then sets the adapter. The static
 * injectMAdapter is also used directly by the component, which assigns the package-visible field
 * without a provider.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.shopping.adapter.GetOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderActivity_MembersInjector implements MembersInjector<GetOrderActivity> {
  private final Provider<GetOrderPresenter > mPresenterProvider;
  private final Provider<GetOrderAdapter > mAdapterProvider;

  public GetOrderActivity_MembersInjector(Provider<GetOrderPresenter > mPresenterProvider, Provider<GetOrderAdapter > mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }
  public static MembersInjector<GetOrderActivity> create(Provider<GetOrderPresenter > mPresenterProvider, Provider<GetOrderAdapter > mAdapterProvider) {
    return new GetOrderActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }
  @Override
  public void injectMembers(GetOrderActivity instance) {
    // Both providers are asked again on every call. Repeated injection gives new or shared
    // instances depending only on the providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(GetOrderActivity instance, GetOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
