/*
 * Sets the root view of an existing SelectItemPresenter by delegating the write to the base
 * presenter injector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectItemPresenter_MembersInjector implements MembersInjector<SelectItemPresenter> {
  private final Provider<SelectItemContract.View> mRootViewProvider;

  public SelectItemPresenter_MembersInjector(Provider<SelectItemContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectItemPresenter> create(
      Provider<SelectItemContract.View> mRootViewProvider) {
    return new SelectItemPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectItemPresenter instance) {
    // Fetches the view from its provider on every injection, so the instance assigned follows that
    // provider's scope.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
