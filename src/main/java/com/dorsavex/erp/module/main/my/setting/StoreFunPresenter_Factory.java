/*
 * Dagger factory that builds the store feature presenter. The constructor receives the repository,
 * then the view is set on the inherited mRootView field.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFunPresenter_Factory implements Factory<StoreFunPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreFunContract.View> mRootViewProvider;

  public StoreFunPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreFunContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreFunPresenter get() {
    // Each get builds a new presenter and queries both providers. The view is assigned only after
    // construction finishes.
    StoreFunPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreFunPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreFunContract.View> mRootViewProvider) {
    return new StoreFunPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * newInstance performs no field injection, so a presenter made only through it has no view
   * assigned.
   */
  public static StoreFunPresenter newInstance(IRepository repositoryManager) {
    return new StoreFunPresenter(repositoryManager);
  }
}
