/*
 * Supplies the receipt record view to the dependency graph by asking a ReceiptRecordModule for it.
 * get delegates to the static provideReceiptRecordView, so the module is consulted again on every
 * call and nothing is cached here.
 */
package com.dorsavex.erp.module.main.store.receivables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptRecordModule_ProvideReceiptRecordViewFactory implements Factory<ReceiptRecordContract.View> {
  private final ReceiptRecordModule module;

  public ReceiptRecordModule_ProvideReceiptRecordViewFactory(ReceiptRecordModule module) {
    this.module = module;
  }

  @Override
  public ReceiptRecordContract.View get() {
    return provideReceiptRecordView(module);
  }

  public static ReceiptRecordModule_ProvideReceiptRecordViewFactory create(
      ReceiptRecordModule module) {
    return new ReceiptRecordModule_ProvideReceiptRecordViewFactory(module);
  }

  public static ReceiptRecordContract.View provideReceiptRecordView(ReceiptRecordModule module) {
    // A null returned by the module's provide method raises an exception here instead of reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideReceiptRecordView());
  }
}
