/*
 * Injects only the root view into an existing SelectMembersPresenter. Each injectMembers call
 * takes the view from the provider and stores it through the base presenter's injector, the same
 * step SelectMembersPresenter_Factory.get performs after construction.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMembersPresenter_MembersInjector implements MembersInjector<SelectMembersPresenter> {
  private final Provider<SelectMembersContract.View> mRootViewProvider;

  public SelectMembersPresenter_MembersInjector(
      Provider<SelectMembersContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectMembersPresenter> create(
      Provider<SelectMembersContract.View> mRootViewProvider) {
    return new SelectMembersPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectMembersPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
