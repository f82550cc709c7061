/*
 * Sets the root view on an already built BusinessCategoryTypePresenter. injectMembers fetches a
 * view from the stored provider and passes it to the base presenter's injector, which is the same
 * step the factory performs right after construction.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCategoryTypePresenter_MembersInjector implements MembersInjector<BusinessCategoryTypePresenter> {
  private final Provider<BusinessCategoryTypeContract.View> mRootViewProvider;

  public BusinessCategoryTypePresenter_MembersInjector(
      Provider<BusinessCategoryTypeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BusinessCategoryTypePresenter> create(
      Provider<BusinessCategoryTypeContract.View> mRootViewProvider) {
    return new BusinessCategoryTypePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BusinessCategoryTypePresenter instance) {
    // The provider is queried once per injection, so every call may receive a different view
    // instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
