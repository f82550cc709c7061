/*
 * Supplies a ReleaseCommodityPresenter with its root view after construction. Each injectMembers
 * call reads the provider given to the constructor or to create once, then passes that view to the
 * base presenter injector, which sets the presenter's mRootView.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseCommodityPresenter_MembersInjector implements MembersInjector<ReleaseCommodityPresenter> {
  private final Provider<ReleaseCommodityContract.View> mRootViewProvider;

  public ReleaseCommodityPresenter_MembersInjector(Provider<ReleaseCommodityContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReleaseCommodityPresenter> create(Provider<ReleaseCommodityContract.View> mRootViewProvider) {
    return new ReleaseCommodityPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReleaseCommodityPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
