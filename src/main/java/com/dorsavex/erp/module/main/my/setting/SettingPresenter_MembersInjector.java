/*
 * Injects only the root view into an existing SettingPresenter by delegating to
 * BasePresenter_MembersInjector. Each injectMembers call takes a fresh value from the provider.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<SettingContract.View> mRootViewProvider;

  public SettingPresenter_MembersInjector(Provider<SettingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<SettingContract.View> mRootViewProvider) {
    return new SettingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
