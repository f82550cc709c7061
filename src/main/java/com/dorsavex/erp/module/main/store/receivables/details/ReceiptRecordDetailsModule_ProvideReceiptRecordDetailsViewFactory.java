/*
 * Dagger factory that gets the details screen's View from ReceiptRecordDetailsModule each time get
 * is called. checkNotNullFromProvides throws if the module returns null, so this provider never
 * hands out a null view.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptRecordDetailsModule_ProvideReceiptRecordDetailsViewFactory implements Factory<ReceiptRecordDetailsContract.View> {
  private final ReceiptRecordDetailsModule module;

  public ReceiptRecordDetailsModule_ProvideReceiptRecordDetailsViewFactory(ReceiptRecordDetailsModule module) {
    this.module = module;
  }

  @Override
  public ReceiptRecordDetailsContract.View get() {
    return provideReceiptRecordDetailsView(module);
  }

  public static ReceiptRecordDetailsModule_ProvideReceiptRecordDetailsViewFactory create(ReceiptRecordDetailsModule module) {
    return new ReceiptRecordDetailsModule_ProvideReceiptRecordDetailsViewFactory(module);
  }

  public static ReceiptRecordDetailsContract.View provideReceiptRecordDetailsView(ReceiptRecordDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptRecordDetailsView());
  }
}
