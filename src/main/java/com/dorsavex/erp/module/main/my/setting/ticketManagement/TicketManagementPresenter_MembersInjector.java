/*
 * Sets only the root view on an already built TicketManagementPresenter, fetching the view from
 * the provider on each injectMembers call. TicketManagementPresenter_Factory.get does the same
 * step through BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketManagementPresenter_MembersInjector implements MembersInjector<TicketManagementPresenter> {
  private final Provider<TicketManagementContract.View> mRootViewProvider;

  public TicketManagementPresenter_MembersInjector(
      Provider<TicketManagementContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TicketManagementPresenter> create(
      Provider<TicketManagementContract.View> mRootViewProvider) {
    return new TicketManagementPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TicketManagementPresenter instance) {
    // Calling this again on the same presenter replaces its root view with a fresh result from the
    // provider.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
