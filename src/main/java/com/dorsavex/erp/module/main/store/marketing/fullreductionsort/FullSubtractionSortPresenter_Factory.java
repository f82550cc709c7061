/*
 * Builds presenters from two providers: the repository goes into the constructor, and the view is
 * set afterwards through the base member injector. Every get() call reads both providers again and
 * returns a new presenter. The component uses only newInstance and sets the view itself.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullSubtractionSortPresenter_Factory implements Factory<FullSubtractionSortPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<FullSubtractionSortContract.View> mRootViewProvider;

  public FullSubtractionSortPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<FullSubtractionSortContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public FullSubtractionSortPresenter get() {
    FullSubtractionSortPresenter instance = newInstance(repositoryProvider.get());
    // The view has to be set after construction, because the constructor takes only the
    // repository.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static FullSubtractionSortPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<FullSubtractionSortContract.View> mRootViewProvider) {
    return new FullSubtractionSortPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Returns a presenter whose root view is not yet set, so callers must inject it themselves.
   */
  public static FullSubtractionSortPresenter newInstance(IRepository repository) {
    return new FullSubtractionSortPresenter(repository);
  }
}
