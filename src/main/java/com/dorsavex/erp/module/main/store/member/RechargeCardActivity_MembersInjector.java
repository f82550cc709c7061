/*
 * Fills the two injected fields of the recharge card screen. The presenter field declared in the
 * base activity is set through the base activity injector, and the adapter field declared on the
 * screen itself is set directly. Both values are pulled from their providers on each injectMembers
 * call.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardActivity_MembersInjector implements MembersInjector<RechargeCardActivity> {
  private final Provider<RechargeCardPresenter> mPresenterProvider;

  private final Provider<MemberRechargeCardAdapter> mAdapterProvider;

  public RechargeCardActivity_MembersInjector(Provider<RechargeCardPresenter> mPresenterProvider,
      Provider<MemberRechargeCardAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RechargeCardActivity> create(
      Provider<RechargeCardPresenter> mPresenterProvider,
      Provider<MemberRechargeCardAdapter> mAdapterProvider) {
    return new RechargeCardActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RechargeCardActivity instance) {
    // The presenter is set before the adapter; both come from providers held since construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the screen's mAdapter field directly, which requires the field to be visible within
   * the package; making it private would break this line.
   */
  public static void injectMAdapter(RechargeCardActivity instance,
      MemberRechargeCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
