/*
 * Adapts ShiftRecordFilterModule.provideShiftRecordFilterView to Dagger's Factory interface.
 * DaggerShiftRecordFilterComponent calls the static method directly. Each request reaches the
 * module again without caching, and a null return fails through checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftRecordFilterModule_ProvideShiftRecordFilterViewFactory implements Factory<ShiftRecordFilterContract.View> {
  private final ShiftRecordFilterModule module;

  public ShiftRecordFilterModule_ProvideShiftRecordFilterViewFactory(ShiftRecordFilterModule module) {
    this.module = module;
  }

  @Override
  public ShiftRecordFilterContract.View get() {
    return provideShiftRecordFilterView(module);
  }

  public static ShiftRecordFilterModule_ProvideShiftRecordFilterViewFactory create(
      ShiftRecordFilterModule module) {
    return new ShiftRecordFilterModule_ProvideShiftRecordFilterViewFactory(module);
  }

  public static ShiftRecordFilterContract.View provideShiftRecordFilterView(
      ShiftRecordFilterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideShiftRecordFilterView());
  }
}
