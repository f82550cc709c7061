/*
 * Fills the root view field of a SettlementAccountPresenter that already exists, by delegating to
 * the base presenter injector. It neither creates the presenter nor supplies its repository.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementAccountPresenter_MembersInjector implements MembersInjector<SettlementAccountPresenter> {
  private final Provider<SettlementAccountContract.View> mRootViewProvider;

  public SettlementAccountPresenter_MembersInjector(
      Provider<SettlementAccountContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SettlementAccountPresenter> create(
      Provider<SettlementAccountContract.View> mRootViewProvider) {
    return new SettlementAccountPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SettlementAccountPresenter instance) {
    // Takes a value from the provider on every call, so injecting twice may set a different view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
