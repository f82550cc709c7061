/*
 * Builds a MainActivityPresenter. get() constructs it with the provided repository, then sets its
 * root view through the base presenter injector, so the view is in place before the instance is
 * returned. newInstance only constructs and leaves the view unset; the component calls it and
 * injects the view itself.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MainActivityContract.View> mRootViewProvider;

  public MainActivityPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MainActivityContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // The repository must be supplied first because it is a constructor argument. The view can
    // only be set after the object exists.
    MainActivityPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MainActivityPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MainActivityContract.View> mRootViewProvider) {
    return new MainActivityPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MainActivityPresenter newInstance(IRepository repository) {
    return new MainActivityPresenter(repository);
  }
}
