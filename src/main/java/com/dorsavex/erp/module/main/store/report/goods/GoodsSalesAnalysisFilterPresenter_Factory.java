/*
 * Builds a GoodsSalesAnalysisFilterPresenter for Dagger. get() constructs the presenter with a
 * repository from its provider, then injects the root view field through the base presenter's
 * members injector. It returns a new instance on each call.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsSalesAnalysisFilterPresenter_Factory implements Factory<GoodsSalesAnalysisFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider;

  public GoodsSalesAnalysisFilterPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public GoodsSalesAnalysisFilterPresenter get() {
    // The root view is set only after the constructor returns, so the constructor cannot use it.
    GoodsSalesAnalysisFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static GoodsSalesAnalysisFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider) {
    return new GoodsSalesAnalysisFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Only runs the constructor; the root view is not injected by this path.
   */
  public static GoodsSalesAnalysisFilterPresenter newInstance(IRepository repository) {
    return new GoodsSalesAnalysisFilterPresenter(repository);
  }
}
