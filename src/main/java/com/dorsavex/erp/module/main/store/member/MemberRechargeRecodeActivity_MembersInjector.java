/*
 * Finishes setting up a MemberRechargeRecodeActivity after it is constructed by writing its two
 * injected fields. The presenter goes through BaseActivity_MembersInjector and the adapter through
 * injectMAdapter(). Each injectMembers() call takes fresh values from both providers. create()
 * only pairs the providers.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeRecodeActivity_MembersInjector implements MembersInjector<MemberRechargeRecodeActivity> {
  private final Provider<MemberRechargeRecodePresenter> mPresenterProvider;

  private final Provider<MemberRechargeRecordAdapter> mAdapterProvider;

  public MemberRechargeRecodeActivity_MembersInjector(
      Provider<MemberRechargeRecodePresenter> mPresenterProvider,
      Provider<MemberRechargeRecordAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberRechargeRecodeActivity> create(
      Provider<MemberRechargeRecodePresenter> mPresenterProvider,
      Provider<MemberRechargeRecordAdapter> mAdapterProvider) {
    return new MemberRechargeRecodeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberRechargeRecodeActivity instance) {
    // The presenter goes through the base helper because the presenter field belongs to the
    // BaseActivity type.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MemberRechargeRecodeActivity instance,
      MemberRechargeRecordAdapter mAdapter) {
    // A plain field write. It works because mAdapter has package access in the activity and this
    // class is in the same package.
    instance.mAdapter = mAdapter;
  }
}
