/*
 * Supplies the screen's view contract from the module. Both the instance get and the static
 * provide method go through provideSequentialInventoryView. That method throws if the module
 * returns null, so callers never receive a null view.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SequentialInventoryModule_ProvideSequentialInventoryViewFactory implements Factory<SequentialInventoryContract.View> {
  private final SequentialInventoryModule module;

  public SequentialInventoryModule_ProvideSequentialInventoryViewFactory(
      SequentialInventoryModule module) {
    this.module = module;
  }

  @Override
  public SequentialInventoryContract.View get() {
    return provideSequentialInventoryView(module);
  }

  public static SequentialInventoryModule_ProvideSequentialInventoryViewFactory create(
      SequentialInventoryModule module) {
    return new SequentialInventoryModule_ProvideSequentialInventoryViewFactory(module);
  }

  public static SequentialInventoryContract.View provideSequentialInventoryView(
      SequentialInventoryModule instance) {
    // The null check turns a null from the module into an immediate failure here rather than a
    // later error in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSequentialInventoryView());
  }
}
