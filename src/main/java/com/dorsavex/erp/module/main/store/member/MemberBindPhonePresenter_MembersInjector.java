/*
 * Injects the root view into an already constructed MemberBindPhonePresenter. It takes the view
 * from the provider on each injectMembers call and hands the assignment to
 * BasePresenter_MembersInjector. Only that field is set; the repository comes from whoever
 * constructed the instance.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberBindPhonePresenter_MembersInjector implements MembersInjector<MemberBindPhonePresenter> {
  private final Provider<MemberBindPhoneContract.View> mRootViewProvider;

  public MemberBindPhonePresenter_MembersInjector(
      Provider<MemberBindPhoneContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberBindPhonePresenter> create(
      Provider<MemberBindPhoneContract.View> mRootViewProvider) {
    return new MemberBindPhonePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberBindPhonePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
