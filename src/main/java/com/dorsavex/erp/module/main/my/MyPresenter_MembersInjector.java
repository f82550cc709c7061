/*
 * Fills the mRootView field of a MyPresenter that already exists. On each injectMembers call it
 * takes the value from the view provider and hands the assignment to
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<MyContract.View> mRootViewProvider;

  public MyPresenter_MembersInjector(Provider<MyContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<MyContract.View> mRootViewProvider) {
    return new MyPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
