/*
 * Supplies the SelectBankContract.View by calling SelectBankModule.provideSelectBankView on every
 * request, with no caching.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankModule_ProvideSelectBankViewFactory implements Factory<SelectBankContract.View> {
  private final SelectBankModule module;
  public SelectBankModule_ProvideSelectBankViewFactory(SelectBankModule module) {
    this.module = module;
  }

  @Override
  public SelectBankContract.View get() {
    return provideSelectBankView(module);
  }

  public static SelectBankModule_ProvideSelectBankViewFactory create(SelectBankModule module) {
    return new SelectBankModule_ProvideSelectBankViewFactory(module);
  }

  public static SelectBankContract.View provideSelectBankView(SelectBankModule module) {
    // checkNotNullFromProvides makes a null from the module fail here, before a presenter receives
    // it.
    return Preconditions.checkNotNullFromProvides(module.provideSelectBankView());
  }
}
