/*
 * Builds a SmallProgramTabPresenter from the repository and only afterwards sets its root view
 * through BasePresenter_MembersInjector. As a result the view is not available inside the
 * presenter's constructor. Each get() call asks both providers again.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallProgramTabPresenter_Factory implements Factory<SmallProgramTabPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SmallProgramTabContract.View> mRootViewProvider;

  public SmallProgramTabPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SmallProgramTabContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SmallProgramTabPresenter get() {
    SmallProgramTabPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SmallProgramTabPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SmallProgramTabContract.View> mRootViewProvider) {
    return new SmallProgramTabPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Creates the presenter with the repository alone; the root view is not set here.
   */
  public static SmallProgramTabPresenter newInstance(IRepository repository) {
    return new SmallProgramTabPresenter(repository);
  }
}
