/*
 * Supplies the ShiftRecordAdapter for injection by delegating to the module's providesAdapter
 * method. The instance method get() and the static providesAdapter share one path, so a component
 * can call either.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftRecordModule_ProvidesAdapterFactory implements Factory<ShiftRecordAdapter> {
  private final ShiftRecordModule module;

  public ShiftRecordModule_ProvidesAdapterFactory(ShiftRecordModule module) {
    this.module = module;
  }

  @Override
  public ShiftRecordAdapter get() {
    return providesAdapter(module);
  }

  public static ShiftRecordModule_ProvidesAdapterFactory create(ShiftRecordModule module) {
    return new ShiftRecordModule_ProvidesAdapterFactory(module);
  }

  public static ShiftRecordAdapter providesAdapter(ShiftRecordModule module) {
    // A null adapter from the module is rejected right here by checkNotNullFromProvides, so the
    // activity field never receives null through this route.
    return Preconditions.checkNotNullFromProvides(module.providesAdapter());
  }
}
