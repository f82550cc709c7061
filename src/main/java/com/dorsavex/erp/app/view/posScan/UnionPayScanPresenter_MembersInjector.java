/*
 * Sets the view on an existing UnionPayScanPresenter: injectMembers asks the provider for a view
 * on each call and hands it to BasePresenter_MembersInjector, leaving the repository, which the
 * constructor sets, untouched.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionPayScanPresenter_MembersInjector implements MembersInjector<UnionPayScanPresenter> {
  private final Provider<UnionPayScanContract.View> mRootViewProvider;

  public UnionPayScanPresenter_MembersInjector(
      Provider<UnionPayScanContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<UnionPayScanPresenter> create(
      Provider<UnionPayScanContract.View> mRootViewProvider) {
    return new UnionPayScanPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(UnionPayScanPresenter instance) {
    // Calling this again on the same presenter replaces its view with whatever the provider now
    // returns.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
