/*
 * Dagger members injector that sets the root view on a SmallProgramDetailPresenter that already
 * exists, reusing the base presenter's injector. It performs no construction, and the view
 * provider is read again on each injectMembers call.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallProgramDetailPresenter_MembersInjector implements MembersInjector<SmallProgramDetailPresenter> {
  private final Provider<SmallProgramDetailContract.View> mRootViewProvider;

  public SmallProgramDetailPresenter_MembersInjector(
      Provider<SmallProgramDetailContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SmallProgramDetailPresenter> create(
      Provider<SmallProgramDetailContract.View> mRootViewProvider) {
    return new SmallProgramDetailPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SmallProgramDetailPresenter instance) {
    // Like the factory's second step, this replaces any root view the instance already holds with
    // the provider's current value.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
