/*
 * Finishes setting up a MemberTransactionRecordActivity after it is constructed. The presenter is
 * set through BaseActivity_MembersInjector and the adapter through injectMAdapter(). Both values
 * are taken fresh from their providers on each injectMembers() call. create() only pairs the two
 * providers.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MemberTransactionRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberTransactionRecordActivity_MembersInjector implements MembersInjector<MemberTransactionRecordActivity> {
  private final Provider<MemberTransactionRecordPresenter> mPresenterProvider;

  private final Provider<MemberTransactionRecordAdapter> mAdapterProvider;

  public MemberTransactionRecordActivity_MembersInjector(
      Provider<MemberTransactionRecordPresenter> mPresenterProvider,
      Provider<MemberTransactionRecordAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberTransactionRecordActivity> create(
      Provider<MemberTransactionRecordPresenter> mPresenterProvider,
      Provider<MemberTransactionRecordAdapter> mAdapterProvider) {
    return new MemberTransactionRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberTransactionRecordActivity instance) {
    // The presenter goes through the base helper because its field belongs to the BaseActivity
    // type, not to this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MemberTransactionRecordActivity instance,
      MemberTransactionRecordAdapter mAdapter) {
    // A plain field write. It works because mAdapter has package access and this class is in the
    // activity's package.
    instance.mAdapter = mAdapter;
  }
}
