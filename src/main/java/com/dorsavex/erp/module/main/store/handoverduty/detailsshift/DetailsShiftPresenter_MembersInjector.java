/*
 * Injects the root view into a DetailsShiftPresenter that was constructed elsewhere. Only the
 * field inherited from the base presenter is set; the repository must already have gone into the
 * constructor.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsShiftPresenter_MembersInjector implements MembersInjector<DetailsShiftPresenter> {
  private final Provider<DetailsShiftContract.View> mRootViewProvider;

  public DetailsShiftPresenter_MembersInjector(Provider<DetailsShiftContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<DetailsShiftPresenter> create(
      Provider<DetailsShiftContract.View> mRootViewProvider) {
    return new DetailsShiftPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(DetailsShiftPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
