/*
 * Creates a new GoodsSalesAnalysisPresenter on each get(). The repository goes in through the
 * constructor, then the contract view is written into the base presenter's root view field.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsSalesAnalysisPresenter_Factory implements Factory<GoodsSalesAnalysisPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<GoodsSalesAnalysisContract.View> mRootViewProvider;

  public GoodsSalesAnalysisPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<GoodsSalesAnalysisContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public GoodsSalesAnalysisPresenter get() {
    // Construction comes first and view injection second, so the view is not yet set while the
    // constructor runs.
    GoodsSalesAnalysisPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static GoodsSalesAnalysisPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<GoodsSalesAnalysisContract.View> mRootViewProvider) {
    return new GoodsSalesAnalysisPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Skips the view injection done in get(); the root view is not set by this path.
   */
  public static GoodsSalesAnalysisPresenter newInstance(IRepository repository) {
    return new GoodsSalesAnalysisPresenter(repository);
  }
}
