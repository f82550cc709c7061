/*
 * Builds presenters from a repository and a root view supplied by providers. get() constructs the
 * presenter with the repository only and then injects the root view. As a result, the view is not
 * yet available while the constructor runs.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelevantInventoryNumPresenter_Factory implements Factory<RelevantInventoryNumPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RelevantInventoryNumContract.View> mRootViewProvider;

  public RelevantInventoryNumPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RelevantInventoryNumContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RelevantInventoryNumPresenter get() {
    RelevantInventoryNumPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RelevantInventoryNumPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<RelevantInventoryNumContract.View> mRootViewProvider) {
    return new RelevantInventoryNumPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Takes only the repository; callers must set the root view afterwards, as both get() and the
   * component do.
   */
  public static RelevantInventoryNumPresenter newInstance(IRepository repository) {
    return new RelevantInventoryNumPresenter(repository);
  }
}
