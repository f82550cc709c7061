/*
 * Gives an already built SpecialOfferListPresenter its view. injectMembers takes one View from the
 * provider supplied at creation and passes it to the shared base-presenter injector, which sets
 * the presenter's root view.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialOfferListPresenter_MembersInjector implements MembersInjector<SpecialOfferListPresenter> {
  private final Provider<SpecialOfferListContract.View> mRootViewProvider;

  public SpecialOfferListPresenter_MembersInjector(
      Provider<SpecialOfferListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SpecialOfferListPresenter> create(
      Provider<SpecialOfferListContract.View> mRootViewProvider) {
    return new SpecialOfferListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SpecialOfferListPresenter instance) {
    // The provider is asked again on every call, so each presenter injected here gets whatever
    // View the provider returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
