/*
 * Dagger factory that supplies the ticket end info view from TicketEndInfoModule. get() goes
 * through the static provide method, which rejects a null result.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketEndInfoModule_ProvideTicketEndInfoViewFactory implements Factory<TicketEndInfoContract.View> {
  private final TicketEndInfoModule module;

  public TicketEndInfoModule_ProvideTicketEndInfoViewFactory(TicketEndInfoModule module) {
    this.module = module;
  }

  @Override
  public TicketEndInfoContract.View get() {
    return provideTicketEndInfoView(module);
  }

  public static TicketEndInfoModule_ProvideTicketEndInfoViewFactory create(
      TicketEndInfoModule module) {
    return new TicketEndInfoModule_ProvideTicketEndInfoViewFactory(module);
  }

  public static TicketEndInfoContract.View provideTicketEndInfoView(TicketEndInfoModule instance) {
    // Throws NullPointerException instead of returning a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketEndInfoView());
  }
}
