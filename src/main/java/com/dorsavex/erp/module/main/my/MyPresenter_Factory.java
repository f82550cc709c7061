/*
 * Builds MyPresenter instances for Dagger. get constructs the presenter with the repository from
 * its provider, then sets mRootView through BasePresenter_MembersInjector. So the view field is
 * filled only after the constructor has run and cannot be used inside it.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MyContract.View> mRootViewProvider;

  public MyPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MyContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MyPresenter get() {
    // Each get call makes a new presenter and asks both providers again. Whether the repository
    // and view are shared depends on those providers.
    MyPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MyPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MyContract.View> mRootViewProvider) {
    return new MyPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MyPresenter newInstance(IRepository repository) {
    return new MyPresenter(repository);
  }
}
