/*
 * Fills the two injected fields of a MemberRechargeActivity that already exists. injectMembers
 * sets the presenter through BaseActivity_MembersInjector and then the discount adapter through
 * injectMAdapter, reading each provider once per call. The activity's initView uses both fields,
 * so this injection has to finish before the view is set up.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.RechargeDiscountAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeActivity_MembersInjector implements MembersInjector<MemberRechargeActivity> {
  private final Provider<MemberRechargePresenter> mPresenterProvider;

  private final Provider<RechargeDiscountAdapter> mAdapterProvider;

  public MemberRechargeActivity_MembersInjector(
      Provider<MemberRechargePresenter> mPresenterProvider,
      Provider<RechargeDiscountAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberRechargeActivity> create(
      Provider<MemberRechargePresenter> mPresenterProvider,
      Provider<RechargeDiscountAdapter> mAdapterProvider) {
    return new MemberRechargeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter field has package access, so it is assigned directly instead of through a
    // base-class injector.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MemberRechargeActivity instance,
      RechargeDiscountAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
