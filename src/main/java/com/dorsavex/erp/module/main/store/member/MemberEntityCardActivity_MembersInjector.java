/*
 * Dagger members injector for the member card activity. It holds providers for the presenter and
 * the card adapter. On injection it sets the presenter through the base activity's injector and
 * assigns the adapter directly to the activity's field.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.member.adapter.MemberEntityCardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberEntityCardActivity_MembersInjector implements MembersInjector<MemberEntityCardActivity> {
  private final Provider<MemberEntityCardPresenter> mPresenterProvider;

  private final Provider<MemberEntityCardAdapter> mAdapterProvider;

  public MemberEntityCardActivity_MembersInjector(Provider<MemberEntityCardPresenter> mPresenterProvider,
      Provider<MemberEntityCardAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MemberEntityCardActivity> create(Provider<MemberEntityCardPresenter> mPresenterProvider,
      Provider<MemberEntityCardAdapter> mAdapterProvider) {
    return new MemberEntityCardActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MemberEntityCardActivity instance) {
    // The presenter is set before the adapter, and each injectMembers call asks both providers
    // again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance; this relies on mAdapter
   * having package access.
   */
  public static void injectMAdapter(MemberEntityCardActivity instance, MemberEntityCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
