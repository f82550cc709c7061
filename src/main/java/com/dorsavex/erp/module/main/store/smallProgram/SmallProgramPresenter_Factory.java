/*
 * Builds a SmallProgramPresenter from the repository provider and then sets its root view through
 * BasePresenter_MembersInjector. Every get call produces a new presenter and pulls from both
 * providers.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallProgramPresenter_Factory implements Factory<SmallProgramPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SmallProgramContract.View> mRootViewProvider;

  public SmallProgramPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SmallProgramContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SmallProgramPresenter get() {
    // The constructor receives only the repository, so the root view is not yet set while the
    // constructor runs; it is assigned right after.
    SmallProgramPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SmallProgramPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SmallProgramContract.View> mRootViewProvider) {
    return new SmallProgramPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Skips the root-view injection, so a presenter built this way has no view until one is
   * injected.
   */
  public static SmallProgramPresenter newInstance(IRepository repository) {
    return new SmallProgramPresenter(repository);
  }
}
