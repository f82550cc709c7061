/*
 * Dagger factory that builds a SmallProgramDetailPresenter in two steps: it calls the constructor
 * with a repository, then injects the root view into a member declared on the base presenter.
 * Every call to get makes a new presenter and reads both providers again.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallProgramDetailPresenter_Factory implements Factory<SmallProgramDetailPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SmallProgramDetailContract.View> mRootViewProvider;

  public SmallProgramDetailPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SmallProgramDetailContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SmallProgramDetailPresenter get() {
    // Constructor injection has to come first, because the root view is set on an object that
    // already exists.
    SmallProgramDetailPresenter instance = newInstance(repositoryProvider.get());
    // The view is assigned through the base presenter's injector, so the presenter does not have
    // it yet while its constructor runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SmallProgramDetailPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SmallProgramDetailContract.View> mRootViewProvider) {
    return new SmallProgramDetailPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Takes only the repository, since the root view arrives later through member injection.
   */
  public static SmallProgramDetailPresenter newInstance(IRepository repository) {
    return new SmallProgramDetailPresenter(repository);
  }
}
