/*
 * Sets a presenter and a list adapter on an existing SelectReturnWayActivity, each taken from its
 * own provider. The presenter goes through BaseActivity_MembersInjector. The adapter is written
 * straight to the activity's mAdapter field by the public static injectMAdapter.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReturnWayActivity_MembersInjector implements MembersInjector<SelectReturnWayActivity> {
  private final Provider<SelectReturnWayPresenter> mPresenterProvider;

  private final Provider<SelectReturnWayAdapter> mAdapterProvider;

  public SelectReturnWayActivity_MembersInjector(
      Provider<SelectReturnWayPresenter> mPresenterProvider,
      Provider<SelectReturnWayAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectReturnWayActivity> create(
      Provider<SelectReturnWayPresenter> mPresenterProvider,
      Provider<SelectReturnWayAdapter> mAdapterProvider) {
    return new SelectReturnWayActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectReturnWayActivity instance) {
    // The presenter is set before the adapter, and each call takes new values from both providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SelectReturnWayActivity instance,
      SelectReturnWayAdapter mAdapter) {
    // This writes to the field directly, so mAdapter must stay visible to this package.
    instance.mAdapter = mAdapter;
  }
}
