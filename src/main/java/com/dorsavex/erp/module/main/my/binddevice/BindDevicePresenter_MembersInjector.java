/*
 * Sets the root view on an existing BindDevicePresenter. Each injectMembers call takes a fresh
 * value from the provider, and nothing else on the presenter is touched.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDevicePresenter_MembersInjector implements MembersInjector<BindDevicePresenter> {
  private final Provider<BindDeviceContract.View> mRootViewProvider;

  public BindDevicePresenter_MembersInjector(Provider<BindDeviceContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BindDevicePresenter> create(
      Provider<BindDeviceContract.View> mRootViewProvider) {
    return new BindDevicePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BindDevicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
