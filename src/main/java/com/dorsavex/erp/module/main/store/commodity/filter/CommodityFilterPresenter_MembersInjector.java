/*
 * Fills the inherited root-view field of an existing CommodityFilterPresenter by delegating to
 * BasePresenter_MembersInjector. Each injectMembers call fetches the view from the provider again
 * rather than reusing an earlier one.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFilterPresenter_MembersInjector
    implements MembersInjector<CommodityFilterPresenter> {
  private final Provider<CommodityFilterContract.View> mRootViewProvider;

  public CommodityFilterPresenter_MembersInjector(
      Provider<CommodityFilterContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CommodityFilterPresenter> create(
      Provider<CommodityFilterContract.View> mRootViewProvider) {
    return new CommodityFilterPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CommodityFilterPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
