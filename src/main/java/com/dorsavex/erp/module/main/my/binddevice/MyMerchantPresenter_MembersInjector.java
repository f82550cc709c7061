/*
 * Sets the root view on a MyMerchantPresenter that already exists, for presenters not built
 * through MyMerchantPresenter_Factory. It applies the same BasePresenter injection step that the
 * factory uses.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMerchantPresenter_MembersInjector implements MembersInjector<MyMerchantPresenter> {
  private final Provider<MyMerchantContract.View> mRootViewProvider;

  public MyMerchantPresenter_MembersInjector(Provider<MyMerchantContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MyMerchantPresenter> create(
      Provider<MyMerchantContract.View> mRootViewProvider) {
    return new MyMerchantPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MyMerchantPresenter instance) {
    // Takes a view from the provider on each call, so injecting twice may assign a different
    // instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
