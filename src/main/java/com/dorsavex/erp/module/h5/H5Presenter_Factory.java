/*
 * Produces H5Presenter instances: get calls the constructor with the repository from its provider,
 * then injects the view from the second provider, returning a new presenter on every call.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class H5Presenter_Factory implements Factory<H5Presenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<H5Contract.View> mRootViewProvider;

  public H5Presenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<H5Contract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public H5Presenter get() {
    // Both providers are queried on each get, so their own scoping decides whether repository or
    // view objects are shared.
    H5Presenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static H5Presenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<H5Contract.View> mRootViewProvider) {
    return new H5Presenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Constructs without setting the view; DaggerH5Component uses this and then injects the view
  // itself.
  public static H5Presenter newInstance(IRepository repository) {
    return new H5Presenter(repository);
  }
}
