/*
 * Supplies the GoodsContract.View held by GoodsModule, which GoodsFragment builds with itself, for
 * use as the presenter's root view.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsModule_ProvideGoodsViewFactory implements Factory<GoodsContract.View> {
  private final GoodsModule module;

  public GoodsModule_ProvideGoodsViewFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public GoodsContract.View get() {
    return provideGoodsView(module);
  }

  public static GoodsModule_ProvideGoodsViewFactory create(GoodsModule module) {
    return new GoodsModule_ProvideGoodsViewFactory(module);
  }

  public static GoodsContract.View provideGoodsView(GoodsModule instance) {
    // If the module returns a null view, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsView());
  }
}
