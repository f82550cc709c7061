/*
 * Sets the root view on an already constructed SpecialOfferPresenter through
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOfferPresenter_MembersInjector implements MembersInjector<SpecialOfferPresenter> {
  private final Provider<SpecialOfferContract.View> mRootViewProvider;

  public SpecialOfferPresenter_MembersInjector(
      Provider<SpecialOfferContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SpecialOfferPresenter> create(
      Provider<SpecialOfferContract.View> mRootViewProvider) {
    return new SpecialOfferPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SpecialOfferPresenter instance) {
    // Each call asks the provider again, so the view set here is whatever the provider returns at
    // that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
