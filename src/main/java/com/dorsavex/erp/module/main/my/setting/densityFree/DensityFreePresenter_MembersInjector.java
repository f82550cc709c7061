/*
 * Sets the root view on an already constructed DensityFreePresenter. It asks its provider for a
 * view on each injectMembers call; DaggerDensityFreeComponent sets the view through
 * BasePresenter_MembersInjector directly instead.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DensityFreePresenter_MembersInjector implements MembersInjector<DensityFreePresenter> {
  private final Provider<DensityFreeContract.View> mRootViewProvider;

  public DensityFreePresenter_MembersInjector(
      Provider<DensityFreeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<DensityFreePresenter> create(
      Provider<DensityFreeContract.View> mRootViewProvider) {
    return new DensityFreePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(DensityFreePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
