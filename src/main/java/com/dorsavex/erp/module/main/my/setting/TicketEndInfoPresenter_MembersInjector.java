/*
 * Injects the root view into a TicketEndInfoPresenter built elsewhere. It performs the same field
 * step that the presenter factory runs after construction.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketEndInfoPresenter_MembersInjector implements MembersInjector<TicketEndInfoPresenter> {
  private final Provider<TicketEndInfoContract.View> mRootViewProvider;

  public TicketEndInfoPresenter_MembersInjector(
      Provider<TicketEndInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<TicketEndInfoPresenter> create(
      Provider<TicketEndInfoContract.View> mRootViewProvider) {
    return new TicketEndInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(TicketEndInfoPresenter instance) {
    // Reads the view provider anew on each call, so every presenter gets the provider's current
    // result.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
