/*
 * Writes the presenter and the list adapter into a MemberListActivity. injectMembers draws one
 * value from each provider, sets mPresenter through BaseActivity_MembersInjector and sets mAdapter
 * directly, so both fields are filled in one call. The static injectMAdapter can set the adapter
 * alone.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MembersListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListActivity_MembersInjector implements MembersInjector<MemberListActivity> {
  private final Provider<MemberListPresenter> mPresenterProvider;

  private final Provider<MembersListAdapter> mAdapterProvider;

  public MemberListActivity_MembersInjector(Provider<MemberListPresenter> mPresenterProvider,
      Provider<MembersListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberListActivity> create(Provider<MemberListPresenter> mPresenterProvider,
      Provider<MembersListAdapter> mAdapterProvider) {
    return new MemberListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MemberListActivity instance, MembersListAdapter mAdapter) {
    // mAdapter has no access modifier, so this class in the same package writes it directly.
    instance.mAdapter = mAdapter;
  }
}
