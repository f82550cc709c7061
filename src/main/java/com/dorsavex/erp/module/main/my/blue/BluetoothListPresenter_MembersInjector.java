/*
 * Sets the root view on an existing BluetoothListPresenter, pulling a value from the view provider
 * on each injectMembers call. Construction and the repository are handled by
 * BluetoothListPresenter_Factory.
 */
package com.dorsavex.erp.module.main.my.blue;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : 蓝牙管理
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothListPresenter_MembersInjector implements MembersInjector<BluetoothListPresenter> {
  private final Provider<BluetoothListContract.View> mRootViewProvider;

  public BluetoothListPresenter_MembersInjector(
      Provider<BluetoothListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BluetoothListPresenter> create(
      Provider<BluetoothListContract.View> mRootViewProvider) {
    return new BluetoothListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BluetoothListPresenter instance) {
    // Delegates to the base presenter's injector rather than writing a field here, so the same
    // root-view step is shared with BluetoothListPresenter_Factory.get.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
