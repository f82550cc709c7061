/*
 * Supplies the filter screen's contract view by asking ReceiptRecordFilterModule for it. The call
 * can go through the static method directly or through a Factory instance that keeps the module. A
 * null from the module fails at once here instead of reaching the presenter.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptRecordFilterModule_ProvideReceiptRecordFilterViewFactory implements Factory<ReceiptRecordFilterContract.View> {
  private final ReceiptRecordFilterModule module;

  public ReceiptRecordFilterModule_ProvideReceiptRecordFilterViewFactory(ReceiptRecordFilterModule module) {
    this.module = module;
  }

  @Override
  public ReceiptRecordFilterContract.View get() {
    return provideReceiptRecordFilterView(module);
  }

  public static ReceiptRecordFilterModule_ProvideReceiptRecordFilterViewFactory create(ReceiptRecordFilterModule module) {
    return new ReceiptRecordFilterModule_ProvideReceiptRecordFilterViewFactory(module);
  }

  public static ReceiptRecordFilterContract.View provideReceiptRecordFilterView(ReceiptRecordFilterModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReceiptRecordFilterView());
  }
}
