/*
 * Supplies the view for the return-record presenter by asking ReturnRecordModule for it. Both get
 * and the static provide method go through the module, and a null result is rejected.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnRecordModule_ProvideReturnRecordViewFactory implements Factory<ReturnRecordContract.View> {
  private final ReturnRecordModule module;

  public ReturnRecordModule_ProvideReturnRecordViewFactory(ReturnRecordModule module) {
    this.module = module;
  }

  @Override
  public ReturnRecordContract.View get() {
    return provideReturnRecordView(module);
  }

  public static ReturnRecordModule_ProvideReturnRecordViewFactory create(ReturnRecordModule module) {
    return new ReturnRecordModule_ProvideReturnRecordViewFactory(module);
  }

  public static ReturnRecordContract.View provideReturnRecordView(ReturnRecordModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReturnRecordView());
  }
}
