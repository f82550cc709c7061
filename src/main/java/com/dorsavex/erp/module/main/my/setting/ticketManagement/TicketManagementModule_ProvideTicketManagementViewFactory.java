/*
 * Supplies the ticket management contract view from the module. A Factory instance's get asks the
 * module each time, and the static provideTicketManagementView is the path
 * DaggerTicketManagementComponent calls directly.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketManagementModule_ProvideTicketManagementViewFactory implements Factory<TicketManagementContract.View> {
  private final TicketManagementModule module;

  public TicketManagementModule_ProvideTicketManagementViewFactory(
      TicketManagementModule module) {
    this.module = module;
  }

  @Override
  public TicketManagementContract.View get() {
    return provideTicketManagementView(module);
  }

  public static TicketManagementModule_ProvideTicketManagementViewFactory create(
      TicketManagementModule module) {
    return new TicketManagementModule_ProvideTicketManagementViewFactory(module);
  }

  public static TicketManagementContract.View provideTicketManagementView(
      TicketManagementModule instance) {
    // A null from the module throws NullPointerException here, so a null view never reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketManagementView());
  }
}
