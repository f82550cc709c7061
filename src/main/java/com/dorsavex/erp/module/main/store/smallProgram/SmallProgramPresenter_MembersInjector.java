/*
 * Sets the root view on an existing SmallProgramPresenter by delegating to
 * BasePresenter_MembersInjector; that view is the only member it injects.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallProgramPresenter_MembersInjector implements MembersInjector<SmallProgramPresenter> {
  private final Provider<SmallProgramContract.View> mRootViewProvider;

  public SmallProgramPresenter_MembersInjector(Provider<SmallProgramContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SmallProgramPresenter> create(Provider<SmallProgramContract.View> mRootViewProvider) {
    return new SmallProgramPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SmallProgramPresenter instance) {
    // Reads the provider on each call, so every injected presenter gets whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
