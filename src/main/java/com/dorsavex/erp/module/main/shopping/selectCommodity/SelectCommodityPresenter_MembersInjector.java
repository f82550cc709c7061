/*
 * Assigns the root view to a SelectCommodityPresenter that already exists. It uses the same base
 * presenter injector as SelectCommodityPresenter_Factory, so both paths set the view the same way.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCommodityPresenter_MembersInjector implements
    MembersInjector<SelectCommodityPresenter> {
  private final Provider<SelectCommodityContract.View> mRootViewProvider;

  public SelectCommodityPresenter_MembersInjector(
      Provider<SelectCommodityContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectCommodityPresenter> create(
      Provider<SelectCommodityContract.View> mRootViewProvider) {
    return new SelectCommodityPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectCommodityPresenter instance) {
    // A new value is taken from the view provider on every call, so injecting twice can replace
    // the view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
