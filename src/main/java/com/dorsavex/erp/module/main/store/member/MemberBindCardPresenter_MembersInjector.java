/*
 * Injects the root view into an already constructed MemberBindCardPresenter. It fetches the view
 * from the provider on each injectMembers call and delegates the field assignment to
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
public final class MemberBindCardPresenter_MembersInjector implements MembersInjector<MemberBindCardPresenter> {
  private final Provider<MemberBindCardContract.View> mRootViewProvider;

  public MemberBindCardPresenter_MembersInjector(
      Provider<MemberBindCardContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MemberBindCardPresenter> create(
      Provider<MemberBindCardContract.View> mRootViewProvider) {
    return new MemberBindCardPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MemberBindCardPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
