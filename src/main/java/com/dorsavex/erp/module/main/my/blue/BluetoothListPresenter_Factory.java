/*
 * Builds a BluetoothListPresenter in two steps: it constructs the presenter with the repository
 * from one provider, then sets its root view from a second provider through the base presenter's
 * member injector. The static newInstance covers only the constructor step. A caller that uses it
 * directly must inject the root view itself, as DaggerBluetoothListComponent does.
 */
package com.dorsavex.erp.module.main.my.blue;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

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
public final class BluetoothListPresenter_Factory implements Factory<BluetoothListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BluetoothListContract.View> mRootViewProvider;

  public BluetoothListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BluetoothListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BluetoothListPresenter get() {
    BluetoothListPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so the presenter's constructor cannot rely on the
    // root view through this path.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BluetoothListPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<BluetoothListContract.View> mRootViewProvider) {
    return new BluetoothListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static BluetoothListPresenter newInstance(IRepository repository) {
    return new BluetoothListPresenter(repository);
  }
}
