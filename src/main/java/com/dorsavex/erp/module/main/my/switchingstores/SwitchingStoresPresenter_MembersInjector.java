/*
 * Sets only the root view of an existing SwitchingStoresPresenter, taking one value from the
 * provider on each injectMembers call. The repository is not touched, since it goes in through the
 * constructor.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchingStoresPresenter_MembersInjector implements MembersInjector<SwitchingStoresPresenter> {
  private final Provider<SwitchingStoresContract.View> mRootViewProvider;

  public SwitchingStoresPresenter_MembersInjector(
      Provider<SwitchingStoresContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SwitchingStoresPresenter> create(
      Provider<SwitchingStoresContract.View> mRootViewProvider) {
    return new SwitchingStoresPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SwitchingStoresPresenter instance) {
    // The field is declared in the base presenter, so the base class injector performs the write.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
