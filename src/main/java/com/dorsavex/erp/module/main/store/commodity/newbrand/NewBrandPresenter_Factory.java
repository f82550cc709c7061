/*
 * Creates NewBrandPresenter in two steps: constructor injection with the repository, then field
 * injection of the root view through BasePresenter_MembersInjector. get() takes a fresh value from
 * each provider on every call. The static newInstance does only the first step, so
 * DaggerNewBrandComponent sets the root view itself after calling it.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBrandPresenter_Factory implements Factory<NewBrandPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<NewBrandContract.View> mRootViewProvider;

  public NewBrandPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<NewBrandContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public NewBrandPresenter get() {
    // The root view is set only after the constructor returns, so the presenter's constructor
    // cannot rely on it.
    NewBrandPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static NewBrandPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<NewBrandContract.View> mRootViewProvider) {
    return new NewBrandPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static NewBrandPresenter newInstance(IRepository repository) {
    return new NewBrandPresenter(repository);
  }
}
