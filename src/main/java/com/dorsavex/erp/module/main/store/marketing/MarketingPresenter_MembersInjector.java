/*
 * Sets the root view on a MarketingPresenter that already exists, reading mRootViewProvider once
 * per injectMembers call and writing through BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingPresenter_MembersInjector implements MembersInjector<MarketingPresenter> {
  private final Provider<MarketingContract.View> mRootViewProvider;

  public MarketingPresenter_MembersInjector(Provider<MarketingContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MarketingPresenter> create(Provider<MarketingContract.View> mRootViewProvider) {
    return new MarketingPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MarketingPresenter instance) {
    // The repository is not handled here because it is a constructor argument, supplied by
    // MarketingPresenter_Factory.newInstance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
