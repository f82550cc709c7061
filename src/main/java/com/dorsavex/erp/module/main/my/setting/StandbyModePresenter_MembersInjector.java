/*
 * Sets the view on an already built standby presenter. Each call takes a fresh value from the
 * provider.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandbyModePresenter_MembersInjector implements MembersInjector<StandbyModePresenter> {
  private final Provider<StandbyModeContract.View> mRootViewProvider;

  public StandbyModePresenter_MembersInjector(Provider<StandbyModeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StandbyModePresenter> create(
      Provider<StandbyModeContract.View> mRootViewProvider) {
    return new StandbyModePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StandbyModePresenter instance) {
    // The work is delegated to the base class injector because mRootView belongs to BasePresenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
