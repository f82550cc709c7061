/*
 * Supplies the RePrintContract.View held by a RePrintModule. It works either as a Factory instance
 * through get or through the static provideRePrintView that DaggerRePrintComponent calls directly.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RePrintModule_ProvideRePrintViewFactory implements Factory<RePrintContract.View> {
  private final RePrintModule module;

  public RePrintModule_ProvideRePrintViewFactory(RePrintModule module) {
    this.module = module;
  }

  @Override
  public RePrintContract.View get() {
    return provideRePrintView(module);
  }

  public static RePrintModule_ProvideRePrintViewFactory create(RePrintModule module) {
    return new RePrintModule_ProvideRePrintViewFactory(module);
  }

  public static RePrintContract.View provideRePrintView(RePrintModule instance) {
    // A null view from the module throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRePrintView());
  }
}
