/*
 * Provides the contract view for the presenter by calling provideReturnOrderDetailsView on the
 * module the activity builds with itself in initActivityComponent. get and the static method share
 * one path, and a null result from the module throws.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderDetailsModule_ProvideReturnOrderDetailsViewFactory
    implements Factory<ReturnOrderDetailsContract.View> {
  private final ReturnOrderDetailsModule module;

  public ReturnOrderDetailsModule_ProvideReturnOrderDetailsViewFactory(
      ReturnOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public ReturnOrderDetailsContract.View get() {
    return provideReturnOrderDetailsView(module);
  }

  public static ReturnOrderDetailsModule_ProvideReturnOrderDetailsViewFactory create(
      ReturnOrderDetailsModule module) {
    return new ReturnOrderDetailsModule_ProvideReturnOrderDetailsViewFactory(module);
  }

  public static ReturnOrderDetailsContract.View provideReturnOrderDetailsView(
      ReturnOrderDetailsModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so the presenter never
    // gets a null view from here.
    return Preconditions.checkNotNullFromProvides(module.provideReturnOrderDetailsView());
  }
}
