/*
 * Fills in the root view field of an existing SelectBranchPresenter for Dagger. It does this
 * through the shared BasePresenter injector, taking the view from the provider it was given.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBranchPresenter_MembersInjector implements MembersInjector<SelectBranchPresenter> {
  private final Provider<SelectBranchContract.View> mRootViewProvider;

  public SelectBranchPresenter_MembersInjector(
      Provider<SelectBranchContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectBranchPresenter> create(
      Provider<SelectBranchContract.View> mRootViewProvider) {
    return new SelectBranchPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectBranchPresenter instance) {
    // Fetches the view from the provider on every call and overwrites any view already set.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
