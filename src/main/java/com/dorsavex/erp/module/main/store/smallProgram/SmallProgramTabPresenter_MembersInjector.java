/*
 * Sets the root view on a SmallProgramTabPresenter that already exists, using the same
 * BasePresenter_MembersInjector step as the factory; each injectMembers call reads the provider
 * anew.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallProgramTabPresenter_MembersInjector implements MembersInjector<SmallProgramTabPresenter> {
  private final Provider<SmallProgramTabContract.View> mRootViewProvider;

  public SmallProgramTabPresenter_MembersInjector(
      Provider<SmallProgramTabContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SmallProgramTabPresenter> create(
      Provider<SmallProgramTabContract.View> mRootViewProvider) {
    return new SmallProgramTabPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SmallProgramTabPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
