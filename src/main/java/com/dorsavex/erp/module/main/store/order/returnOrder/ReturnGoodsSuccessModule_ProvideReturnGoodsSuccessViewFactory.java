/*
 * Dagger factory that supplies ReturnGoodsSuccessContract.View by calling the module's provider
 * method on each get. The result is checked for null, so a module returning null fails at
 * injection.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnGoodsSuccessModule_ProvideReturnGoodsSuccessViewFactory implements Factory<ReturnGoodsSuccessContract.View> {
  private final ReturnGoodsSuccessModule module;

  public ReturnGoodsSuccessModule_ProvideReturnGoodsSuccessViewFactory(
      ReturnGoodsSuccessModule module) {
    this.module = module;
  }

  @Override
  public ReturnGoodsSuccessContract.View get() {
    return provideReturnGoodsSuccessView(module);
  }

  public static ReturnGoodsSuccessModule_ProvideReturnGoodsSuccessViewFactory create(
      ReturnGoodsSuccessModule module) {
    return new ReturnGoodsSuccessModule_ProvideReturnGoodsSuccessViewFactory(module);
  }

  public static ReturnGoodsSuccessContract.View provideReturnGoodsSuccessView(
      ReturnGoodsSuccessModule module) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReturnGoodsSuccessView());
  }
}
