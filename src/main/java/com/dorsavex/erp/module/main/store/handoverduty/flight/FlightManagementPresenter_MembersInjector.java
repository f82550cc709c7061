/*
 * Supplies a FlightManagementPresenter with its root view after it is built. The one view provider
 * held here is read on each injectMembers call, and the result goes to the shared base-presenter
 * injector, which sets the presenter's root-view field.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightManagementPresenter_MembersInjector implements MembersInjector<FlightManagementPresenter> {
  private final Provider<FlightManagementContract.View> mRootViewProvider;

  public FlightManagementPresenter_MembersInjector(
      Provider<FlightManagementContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<FlightManagementPresenter> create(
      Provider<FlightManagementContract.View> mRootViewProvider) {
    return new FlightManagementPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(FlightManagementPresenter instance) {
    // get() runs on each injection, so each presenter gets whatever instance the provider yields
    // at that moment.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
