/*
 * Fills in the root view of a ChangePwdPresenter that already exists, taking the view from a
 * provider and leaving the field write to the base presenter's injector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdPresenter_MembersInjector
    implements MembersInjector<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.View> mRootViewProvider;

  public ChangePwdPresenter_MembersInjector(Provider<ChangePwdContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ChangePwdPresenter> create(
      Provider<ChangePwdContract.View> mRootViewProvider) {
    return new ChangePwdPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    // The provider is asked on every call, so injecting twice can assign a second view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
