/*
 * Dagger factory that creates a new NewStorePresenter on every get(), constructing it with the
 * repository and then setting its root view through field injection.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an NewStorePresenter from the repository, then sets its root view.
 */
public final class NewStorePresenter_Factory implements Factory<NewStorePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<NewStoreContract.View> mRootViewProvider;

  public NewStorePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<NewStoreContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public NewStorePresenter get() {
    // The view is set only after the constructor returns, so BasePresenter's constructor cannot
    // see it.
    NewStorePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static NewStorePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<NewStoreContract.View> mRootViewProvider) {
    return new NewStorePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructs without setting the view; callers must inject it themselves.
   */
  public static NewStorePresenter newInstance(IRepository repository) {
    return new NewStorePresenter(repository);
  }
}
