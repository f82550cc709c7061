/*
 * Creates NewClassificationPresenter in two steps: constructor injection with the repository, then
 * field injection of the root view through BasePresenter_MembersInjector. get() takes a fresh
 * value from each provider on every call. The static newInstance does only the first step, so
 * DaggerNewClassificationComponent sets the root view itself right after calling it.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewClassificationPresenter_Factory implements Factory<NewClassificationPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<NewClassificationContract.View> mRootViewProvider;

  public NewClassificationPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<NewClassificationContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public NewClassificationPresenter get() {
    NewClassificationPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after the constructor returns, so the presenter's constructor
    // cannot rely on it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static NewClassificationPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<NewClassificationContract.View> mRootViewProvider) {
    return new NewClassificationPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static NewClassificationPresenter newInstance(IRepository repository) {
    return new NewClassificationPresenter(repository);
  }
}
