/*
 * Wraps the module's providesAdapter method as a Factory; get() and the static method both
 * delegate to the module and return whatever adapter it makes.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.module.main.store.inventory.adapter.RelevantInventoryNumAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelevantInventoryNumModule_ProvidesAdapterFactory implements Factory<RelevantInventoryNumAdapter> {
  private final RelevantInventoryNumModule module;

  public RelevantInventoryNumModule_ProvidesAdapterFactory(RelevantInventoryNumModule module) {
    this.module = module;
  }

  @Override
  public RelevantInventoryNumAdapter get() {
    return providesAdapter(module);
  }

  public static RelevantInventoryNumModule_ProvidesAdapterFactory create(
      RelevantInventoryNumModule module) {
    return new RelevantInventoryNumModule_ProvidesAdapterFactory(module);
  }

  public static RelevantInventoryNumAdapter providesAdapter(RelevantInventoryNumModule instance) {
    // Throws a NullPointerException if the module returns null, so the activity never receives a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
