/*
 * Sets a ShiftRecordActivity's presenter and adapter from two providers, each read once per
 * injectMembers call. The presenter goes through the base activity's injector. The adapter is set
 * directly by the static injectMAdapter, which the component also calls with the adapter its
 * module makes.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftRecordActivity_MembersInjector implements MembersInjector<ShiftRecordActivity> {
  private final Provider<ShiftRecordPresenter> mPresenterProvider;

  private final Provider<ShiftRecordAdapter> mAdapterProvider;

  public ShiftRecordActivity_MembersInjector(Provider<ShiftRecordPresenter> mPresenterProvider,
      Provider<ShiftRecordAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShiftRecordActivity> create(
      Provider<ShiftRecordPresenter> mPresenterProvider,
      Provider<ShiftRecordAdapter> mAdapterProvider) {
    return new ShiftRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ShiftRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Presenter first, then adapter; both must be set before initView reads them.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ShiftRecordActivity instance, ShiftRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
