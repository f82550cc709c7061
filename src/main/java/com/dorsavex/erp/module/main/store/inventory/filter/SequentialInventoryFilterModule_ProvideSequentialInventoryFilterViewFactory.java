/*
 * Supplies the filter screen's view from a SequentialInventoryFilterModule. It can be used as a
 * Factory object through get(), or a component can call the static method directly, as
 * DaggerSequentialInventoryFilterComponent does.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SequentialInventoryFilterModule_ProvideSequentialInventoryFilterViewFactory implements Factory<SequentialInventoryFilterContract.View> {
  private final SequentialInventoryFilterModule module;

  public SequentialInventoryFilterModule_ProvideSequentialInventoryFilterViewFactory(
      SequentialInventoryFilterModule module) {
    this.module = module;
  }

  @Override
  public SequentialInventoryFilterContract.View get() {
    return provideSequentialInventoryFilterView(module);
  }

  public static SequentialInventoryFilterModule_ProvideSequentialInventoryFilterViewFactory create(
      SequentialInventoryFilterModule module) {
    return new SequentialInventoryFilterModule_ProvideSequentialInventoryFilterViewFactory(module);
  }

  public static SequentialInventoryFilterContract.View provideSequentialInventoryFilterView(
      SequentialInventoryFilterModule instance) {
    // Throws if the module's provide method returns null, so a presenter is never given a null
    // root view by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSequentialInventoryFilterView());
  }
}
