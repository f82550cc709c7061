/*
 * Builds presenters in two steps: newInstance constructs one from a repository, and get() then
 * sets its root view through the base presenter injector. The component above does not use this
 * class's get(). It calls newInstance and then does its own injection, so both routes end with a
 * presenter that holds a repository and a root view.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullSubtractionSortListPresenter_Factory implements Factory<FullSubtractionSortListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<FullSubtractionSortListContract.View> mRootViewProvider;

  public FullSubtractionSortListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<FullSubtractionSortListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public FullSubtractionSortListPresenter get() {
    // Construction must come first, since the root view is injected into an existing instance.
    // Each get() returns a new presenter.
    FullSubtractionSortListPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static FullSubtractionSortListPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<FullSubtractionSortListContract.View> mRootViewProvider) {
    return new FullSubtractionSortListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static FullSubtractionSortListPresenter newInstance(IRepository repository) {
    return new FullSubtractionSortListPresenter(repository);
  }
}
