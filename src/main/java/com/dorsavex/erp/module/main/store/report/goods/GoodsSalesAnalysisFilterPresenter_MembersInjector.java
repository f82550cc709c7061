/*
 * Injects only the root view into an already constructed GoodsSalesAnalysisFilterPresenter. It
 * reads the view from its provider each time and delegates the field write to the base presenter's
 * injector.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSalesAnalysisFilterPresenter_MembersInjector implements MembersInjector<GoodsSalesAnalysisFilterPresenter> {
  private final Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider;

  public GoodsSalesAnalysisFilterPresenter_MembersInjector(Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<GoodsSalesAnalysisFilterPresenter> create(Provider<GoodsSalesAnalysisFilterContract.View> mRootViewProvider) {
    return new GoodsSalesAnalysisFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(GoodsSalesAnalysisFilterPresenter instance) {
    // Only the root view is injected; the repository is a constructor argument handled by the
    // factory.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
