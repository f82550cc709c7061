/*
 * Dagger members injector for the goods sales analysis presenter. It holds a provider of the
 * contract's view. On injectMembers it takes one view from that provider and passes it to the base
 * presenter's root-view setter, so the presenter receives its view after it has been constructed.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsSalesAnalysisPresenter_MembersInjector implements MembersInjector<GoodsSalesAnalysisPresenter> {
  private final Provider<GoodsSalesAnalysisContract.View> mRootViewProvider;

  public GoodsSalesAnalysisPresenter_MembersInjector(
      Provider<GoodsSalesAnalysisContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<GoodsSalesAnalysisPresenter> create(
      Provider<GoodsSalesAnalysisContract.View> mRootViewProvider) {
    return new GoodsSalesAnalysisPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(GoodsSalesAnalysisPresenter instance) {
    // A new get() is made on each call, so every injected presenter receives whatever view the
    // provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
