/*
 * Dagger factory in which the instance get() and the static provideNewStoreView share one path,
 * calling the module's provider on each call.
 */
package com.dorsavex.erp.module.main.my.createstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity as the presenter's view, taking it from NewStoreModule.
 */
public final class NewStoreModule_ProvideNewStoreViewFactory implements Factory<NewStoreContract.View> {
  private final NewStoreModule module;

  public NewStoreModule_ProvideNewStoreViewFactory(NewStoreModule module) {
    this.module = module;
  }

  @Override
  public NewStoreContract.View get() {
    return provideNewStoreView(module);
  }

  public static NewStoreModule_ProvideNewStoreViewFactory create(NewStoreModule module) {
    return new NewStoreModule_ProvideNewStoreViewFactory(module);
  }

  public static NewStoreContract.View provideNewStoreView(NewStoreModule module) {
    // Throws if the module returns null, as it would when constructed with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideNewStoreView());
  }
}
