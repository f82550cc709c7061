/*
 * Sets the root view on an already constructed SubmitStoragePresenter, asking the provider for a
 * value on each injectMembers call. It performs the same step that the factory's get() and the
 * component perform right after construction.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitStoragePresenter_MembersInjector implements MembersInjector<SubmitStoragePresenter> {
  private final Provider<SubmitStorageContract.View> mRootViewProvider;

  public SubmitStoragePresenter_MembersInjector(
      Provider<SubmitStorageContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SubmitStoragePresenter> create(
      Provider<SubmitStorageContract.View> mRootViewProvider) {
    return new SubmitStoragePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SubmitStoragePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
