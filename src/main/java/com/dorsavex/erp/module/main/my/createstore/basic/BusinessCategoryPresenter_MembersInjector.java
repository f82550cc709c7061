/*
 * Sets the root view on an already built BusinessCategoryPresenter. injectMembers fetches a view
 * from the stored provider and passes it to the base presenter's injector, which is the same step
 * the factory performs right after construction.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCategoryPresenter_MembersInjector implements MembersInjector<BusinessCategoryPresenter> {
  private final Provider<BusinessCategoryContract.View> mRootViewProvider;

  public BusinessCategoryPresenter_MembersInjector(
      Provider<BusinessCategoryContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BusinessCategoryPresenter> create(
      Provider<BusinessCategoryContract.View> mRootViewProvider) {
    return new BusinessCategoryPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BusinessCategoryPresenter instance) {
    // The provider is queried once per injection.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
