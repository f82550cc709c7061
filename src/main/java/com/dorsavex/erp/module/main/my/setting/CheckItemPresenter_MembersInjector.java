/*
 * Injects only the root view into a CheckItemPresenter built elsewhere, taking the view from a
 * provider and writing it through the base presenter's injector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckItemPresenter_MembersInjector
    implements MembersInjector<CheckItemPresenter> {
  private final Provider<CheckItemContract.View> mRootViewProvider;

  public CheckItemPresenter_MembersInjector(Provider<CheckItemContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CheckItemPresenter> create(
      Provider<CheckItemContract.View> mRootViewProvider) {
    return new CheckItemPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CheckItemPresenter instance) {
    // Calls the view provider each time, so whatever view it currently returns is what gets set.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
