/*
 * Dagger factory that builds the standby presenter in two steps. The constructor receives the
 * repository, then the view is set on the inherited mRootView field through
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandbyModePresenter_Factory implements Factory<StandbyModePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StandbyModeContract.View> mRootViewProvider;

  public StandbyModePresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StandbyModeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StandbyModePresenter get() {
    // Each get builds a new presenter and asks both providers again. The view is assigned after
    // construction, so it is not yet set while the constructor runs.
    StandbyModePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StandbyModePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StandbyModeContract.View> mRootViewProvider) {
    return new StandbyModePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * newInstance skips field injection. A presenter made only through it has no view assigned.
   */
  public static StandbyModePresenter newInstance(IRepository repositoryManager) {
    return new StandbyModePresenter(repositoryManager);
  }
}
