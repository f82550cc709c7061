/*
 * Fills an existing MyMerchantActivity's injected fields: the presenter through the base
 * activity's injector and the adapter through injectMAdapter. Each injectMembers call takes fresh
 * values from both providers. injectMAdapter is static, so code such as the component can set the
 * adapter on its own.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMerchantActivity_MembersInjector implements MembersInjector<MyMerchantActivity> {
  private final Provider<MyMerchantPresenter> mPresenterProvider;

  private final Provider<MyMerchantAdapter> mAdapterProvider;

  public MyMerchantActivity_MembersInjector(Provider<MyMerchantPresenter> mPresenterProvider,
      Provider<MyMerchantAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyMerchantActivity> create(
      Provider<MyMerchantPresenter> mPresenterProvider,
      Provider<MyMerchantAdapter> mAdapterProvider) {
    return new MyMerchantActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyMerchantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly.
   */
  public static void injectMAdapter(MyMerchantActivity instance, MyMerchantAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
