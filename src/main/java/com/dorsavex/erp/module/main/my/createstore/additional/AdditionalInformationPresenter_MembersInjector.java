/*
 * Sets the root view on an AdditionalInformationPresenter that already exists, fetching a fresh
 * value from the view provider on each injectMembers call.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalInformationPresenter_MembersInjector implements MembersInjector<AdditionalInformationPresenter> {
  private final Provider<AdditionalInformationContract.View> mRootViewProvider;

  public AdditionalInformationPresenter_MembersInjector(
      Provider<AdditionalInformationContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AdditionalInformationPresenter> create(
      Provider<AdditionalInformationContract.View> mRootViewProvider) {
    return new AdditionalInformationPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AdditionalInformationPresenter instance) {
    // Only the base presenter's mRootView is filled and the repository is left untouched, so the
    // instance must already have been constructed with one.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
