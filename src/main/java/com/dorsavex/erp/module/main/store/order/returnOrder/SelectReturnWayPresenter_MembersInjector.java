/*
 * Sets only the root view on an existing SelectReturnWayPresenter, using
 * BasePresenter_MembersInjector. The repository is not handled here because it comes through the
 * constructor.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReturnWayPresenter_MembersInjector implements MembersInjector<SelectReturnWayPresenter> {
  private final Provider<SelectReturnWayContract.View> mRootViewProvider;

  public SelectReturnWayPresenter_MembersInjector(
      Provider<SelectReturnWayContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectReturnWayPresenter> create(
      Provider<SelectReturnWayContract.View> mRootViewProvider) {
    return new SelectReturnWayPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectReturnWayPresenter instance) {
    // A view is taken from the provider each time this runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
