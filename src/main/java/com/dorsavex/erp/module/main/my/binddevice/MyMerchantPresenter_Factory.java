/*
 * Builds MyMerchantPresenter in two steps: the constructor receives the repository, and the root
 * view is then set as a field through BasePresenter_MembersInjector. The order matters, because
 * the presenter exists only after construction, and its view is available only after injection.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMerchantPresenter_Factory implements Factory<MyMerchantPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MyMerchantContract.View> mRootViewProvider;

  public MyMerchantPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MyMerchantContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MyMerchantPresenter get() {
    // A fresh repository and a fresh view are taken from their providers each time get() runs.
    MyMerchantPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MyMerchantPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MyMerchantContract.View> mRootViewProvider) {
    return new MyMerchantPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Runs only the constructor; a caller using it directly must still inject mRootView, or the
   * presenter has no view.
   */
  public static MyMerchantPresenter newInstance(IRepository repository) {
    return new MyMerchantPresenter(repository);
  }
}
