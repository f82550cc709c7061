/*
 * Sets the root view on an existing transaction-record presenter, repeating the step the presenter
 * factory performs after construction. It leaves the repository alone, since only the constructor
 * receives that.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberTransactionRecordPresenter_MembersInjector implements MembersInjector<MemberTransactionRecordPresenter> {
  private final Provider<MemberTransactionRecordContract.View> mRootViewProvider;

  public MemberTransactionRecordPresenter_MembersInjector(
      Provider<MemberTransactionRecordContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberTransactionRecordPresenter> create(
      Provider<MemberTransactionRecordContract.View> mRootViewProvider) {
    return new MemberTransactionRecordPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberTransactionRecordPresenter instance) {
    // Each call asks the provider for a view again.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
