/*
 * Builds ScanBarCodePresenter objects for dependency injection. get() constructs a presenter from
 * the repository provider, then sets its root view through the base presenter's members injector,
 * so every instance it returns has its view. create() wraps the two providers, and newInstance()
 * offers creation through the constructor alone, without the view.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBarCodePresenter_Factory implements Factory<ScanBarCodePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ScanBarCodeContract.View> mRootViewProvider;

  public ScanBarCodePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ScanBarCodeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ScanBarCodePresenter get() {
    // The repository goes in through the constructor first; the root view can only be assigned
    // once the object exists.
    ScanBarCodePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ScanBarCodePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ScanBarCodeContract.View> mRootViewProvider) {
    return new ScanBarCodePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ScanBarCodePresenter newInstance(IRepository repository) {
    return new ScanBarCodePresenter(repository);
  }
}
