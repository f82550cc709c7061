/*
 * Creates BindDevicePresenter instances for the dependency graph. newInstance builds one from a
 * repository, and get then sets its root view from the second provider. Each get call asks both
 * providers afresh and returns a new presenter.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindDevicePresenter_Factory implements Factory<BindDevicePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BindDeviceContract.View> mRootViewProvider;

  public BindDevicePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BindDeviceContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BindDevicePresenter get() {
    BindDevicePresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so it is not available inside the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BindDevicePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<BindDeviceContract.View> mRootViewProvider) {
    return new BindDevicePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static BindDevicePresenter newInstance(IRepository repository) {
    return new BindDevicePresenter(repository);
  }
}
