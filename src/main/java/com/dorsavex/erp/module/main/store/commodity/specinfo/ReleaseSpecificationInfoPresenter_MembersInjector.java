/*
 * Sets an existing ReleaseSpecificationInfoPresenter's root view, taken from a provider, through
 * the base-presenter injector. Each injectMembers call takes a new value from the provider. It is
 * the same field step that the presenter factory's get performs after construction.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseSpecificationInfoPresenter_MembersInjector implements MembersInjector<ReleaseSpecificationInfoPresenter> {
  private final Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider;

  public ReleaseSpecificationInfoPresenter_MembersInjector(
      Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReleaseSpecificationInfoPresenter> create(
      Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider) {
    return new ReleaseSpecificationInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReleaseSpecificationInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
