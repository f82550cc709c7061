/*
 * Sets a presenter's root view from a provider, asking the provider anew on every injectMembers
 * call; this is the same step the presenter factory and the component perform after construction.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantInventoryNumPresenter_MembersInjector implements MembersInjector<RelevantInventoryNumPresenter> {
  private final Provider<RelevantInventoryNumContract.View> mRootViewProvider;

  public RelevantInventoryNumPresenter_MembersInjector(Provider<RelevantInventoryNumContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<RelevantInventoryNumPresenter> create(
      Provider<RelevantInventoryNumContract.View> mRootViewProvider) {
    return new RelevantInventoryNumPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(RelevantInventoryNumPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
