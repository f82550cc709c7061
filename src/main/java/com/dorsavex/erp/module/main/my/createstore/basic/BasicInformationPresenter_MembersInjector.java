/*
 * Sets the root view on an already built BasicInformationPresenter. injectMembers fetches a view
 * from the stored provider and passes it to the base presenter's injector, which is the same step
 * the factory performs right after construction.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInformationPresenter_MembersInjector implements MembersInjector<BasicInformationPresenter> {
  private final Provider<BasicInformationContract.View> mRootViewProvider;

  public BasicInformationPresenter_MembersInjector(
      Provider<BasicInformationContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<BasicInformationPresenter> create(
      Provider<BasicInformationContract.View> mRootViewProvider) {
    return new BasicInformationPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(BasicInformationPresenter instance) {
    // The provider is queried once per injection.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
