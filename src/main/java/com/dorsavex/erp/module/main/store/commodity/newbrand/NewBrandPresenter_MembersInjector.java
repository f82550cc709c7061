/*
 * Sets the root view on an already built NewBrandPresenter. Each injectMembers call takes a fresh
 * value from the provider and passes it to BasePresenter_MembersInjector, which assigns the field.
 * No other member is touched, so the repository must already come from the constructor.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBrandPresenter_MembersInjector implements MembersInjector<NewBrandPresenter> {
  private final Provider<NewBrandContract.View> mRootViewProvider;

  public NewBrandPresenter_MembersInjector(Provider<NewBrandContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<NewBrandPresenter> create(
      Provider<NewBrandContract.View> mRootViewProvider) {
    return new NewBrandPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(NewBrandPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
