package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the root view into an already built UpdateAddressPresenter, passing the view taken from
 * its provider to BasePresenter_MembersInjector on each injectMembers call.
 */
public final class UpdateAddressPresenter_MembersInjector implements MembersInjector<UpdateAddressPresenter> {
  private final Provider<UpdateAddressContract.View> mRootViewProvider;

  public UpdateAddressPresenter_MembersInjector(
      Provider<UpdateAddressContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<UpdateAddressPresenter> create(
      Provider<UpdateAddressContract.View> mRootViewProvider) {
    return new UpdateAddressPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(UpdateAddressPresenter instance) {
    // This is the same step UpdateAddressPresenter_Factory.get performs right after it constructs
    // a presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
