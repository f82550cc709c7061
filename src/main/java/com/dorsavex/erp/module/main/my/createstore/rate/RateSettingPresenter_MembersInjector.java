/*
 * Sets the root view on a RateSettingPresenter that already exists, taking the value from a view
 * provider. The field write itself is delegated to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateSettingPresenter_MembersInjector implements MembersInjector<RateSettingPresenter> {
  private final Provider<RateSettingContract.View> mRootViewProvider;

  public RateSettingPresenter_MembersInjector(Provider<RateSettingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RateSettingPresenter> create(
      Provider<RateSettingContract.View> mRootViewProvider) {
    return new RateSettingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RateSettingPresenter instance) {
    // The provider is asked again on each call, so injecting two presenters may give them
    // different views if the provider returns new ones.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
