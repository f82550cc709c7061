/*
 * Sets the root view on an existing PreAuthListPresenter, taking one value from the provider per
 * injectMembers call and passing it to the base presenter's field injector. It neither constructs
 * the presenter nor sets its repository; create wraps the constructor.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreAuthListPresenter_MembersInjector implements MembersInjector<PreAuthListPresenter> {
  private final Provider<PreAuthListContract.View> mRootViewProvider;

  public PreAuthListPresenter_MembersInjector(Provider<PreAuthListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<PreAuthListPresenter> create(Provider<PreAuthListContract.View> mRootViewProvider) {
    return new PreAuthListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(PreAuthListPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
