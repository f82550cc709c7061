/*
 * Sets the root view on an already built NewStorePresenter, for cases where construction happens
 * elsewhere; it only delegates to the BasePresenter injector.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStorePresenter_MembersInjector implements MembersInjector<NewStorePresenter> {
  private final Provider<com.dorsavex.erp.module.main.my.createstore.NewStoreContract.View> mRootViewProvider;

  public NewStorePresenter_MembersInjector(
      Provider<com.dorsavex.erp.module.main.my.createstore.NewStoreContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<NewStorePresenter> create(
      Provider<com.dorsavex.erp.module.main.my.createstore.NewStoreContract.View> mRootViewProvider) {
    return new NewStorePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(NewStorePresenter instance) {
    // Calls the provider on each injection, so each instance gets whatever the provider returns at
    // that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
