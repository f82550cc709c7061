/*
 * Supplies the shift-record view for injection by asking the module for it. Both get() and the
 * static provideShiftRecordView take the same path, so a caller holding only the module can get
 * the view without creating this factory.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftRecordModule_ProvideShiftRecordViewFactory implements Factory<ShiftRecordContract.View> {
  private final ShiftRecordModule module;

  public ShiftRecordModule_ProvideShiftRecordViewFactory(ShiftRecordModule module) {
    this.module = module;
  }

  @Override
  public ShiftRecordContract.View get() {
    return provideShiftRecordView(module);
  }

  public static ShiftRecordModule_ProvideShiftRecordViewFactory create(ShiftRecordModule module) {
    return new ShiftRecordModule_ProvideShiftRecordViewFactory(module);
  }

  public static ShiftRecordContract.View provideShiftRecordView(ShiftRecordModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails when it
    // is injected rather than later, when the presenter first uses it.
    return Preconditions.checkNotNullFromProvides(module.provideShiftRecordView());
  }
}
