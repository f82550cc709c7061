/*
 * Sets the root view on an existing PreAuthDetailPresenter. Each injectMembers call takes one
 * value from the provider held since construction and passes it to the base presenter's field
 * injector. create only wraps the constructor.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreAuthDetailPresenter_MembersInjector implements MembersInjector<PreAuthDetailPresenter> {
  private final Provider<PreAuthDetailContract.View> mRootViewProvider;

  public PreAuthDetailPresenter_MembersInjector(Provider<PreAuthDetailContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<PreAuthDetailPresenter> create(Provider<PreAuthDetailContract.View> mRootViewProvider) {
    return new PreAuthDetailPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(PreAuthDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
