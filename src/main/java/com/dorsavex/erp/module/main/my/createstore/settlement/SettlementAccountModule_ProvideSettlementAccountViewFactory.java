/*
 * Supplies the SettlementAccountContract.View that SettlementAccountModule provides. get delegates
 * to the static method. That method calls the module and throws on a null result instead of
 * passing null on to the presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementAccountModule_ProvideSettlementAccountViewFactory implements Factory<SettlementAccountContract.View> {
  private final SettlementAccountModule module;

  public SettlementAccountModule_ProvideSettlementAccountViewFactory(SettlementAccountModule module) {
    this.module = module;
  }

  @Override
  public SettlementAccountContract.View get() {
    return provideSettlementAccountView(module);
  }

  public static SettlementAccountModule_ProvideSettlementAccountViewFactory create(
      SettlementAccountModule module) {
    return new SettlementAccountModule_ProvideSettlementAccountViewFactory(module);
  }

  public static SettlementAccountContract.View provideSettlementAccountView(
      SettlementAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettlementAccountView());
  }
}
