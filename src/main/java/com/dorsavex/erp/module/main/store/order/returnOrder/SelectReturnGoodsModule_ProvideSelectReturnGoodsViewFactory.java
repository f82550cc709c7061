/*
 * Supplies the SelectReturnGoodsContract.View to Dagger by calling the module's
 * provideSelectReturnGoodsView. The static provide method throws a NullPointerException if the
 * module returns null.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReturnGoodsModule_ProvideSelectReturnGoodsViewFactory implements Factory<SelectReturnGoodsContract.View> {
  private final SelectReturnGoodsModule module;

  public SelectReturnGoodsModule_ProvideSelectReturnGoodsViewFactory(
      SelectReturnGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnGoodsContract.View get() {
    // Each get asks the module again, and this factory holds no cached value.
    return provideSelectReturnGoodsView(module);
  }

  public static SelectReturnGoodsModule_ProvideSelectReturnGoodsViewFactory create(
      SelectReturnGoodsModule module) {
    return new SelectReturnGoodsModule_ProvideSelectReturnGoodsViewFactory(module);
  }

  public static SelectReturnGoodsContract.View provideSelectReturnGoodsView(
      SelectReturnGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectReturnGoodsView());
  }
}
