/*
 * Supplies a GetOrderPresenter with its root view once the presenter exists, by taking one
 * GetOrderContract.View from the stored provider and passing it to the BasePresenter field setter.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderPresenter_MembersInjector implements MembersInjector<GetOrderPresenter> {
  private final Provider<GetOrderContract.View> mRootViewProvider;

  public GetOrderPresenter_MembersInjector(Provider<GetOrderContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<GetOrderPresenter> create(
      Provider<GetOrderContract.View> mRootViewProvider) {
    return new GetOrderPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(GetOrderPresenter instance) {
    // Each call asks the provider again, so the provider's own scoping decides whether presenters
    // share one view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
