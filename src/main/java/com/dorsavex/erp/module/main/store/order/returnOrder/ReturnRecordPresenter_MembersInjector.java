/*
 * Sets the root view on a ReturnRecordPresenter that already exists. injectMembers takes a view
 * from the provider on each call and passes it to BasePresenter_MembersInjector, which assigns it.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReturnRecordPresenter_MembersInjector implements MembersInjector<ReturnRecordPresenter> {
  private final Provider<ReturnRecordContract.View> mRootViewProvider;

  public ReturnRecordPresenter_MembersInjector(
      Provider<ReturnRecordContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ReturnRecordPresenter> create(
      Provider<ReturnRecordContract.View> mRootViewProvider) {
    return new ReturnRecordPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ReturnRecordPresenter instance) {
    // The provider is asked again on every call, so injecting twice may assign a different view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
