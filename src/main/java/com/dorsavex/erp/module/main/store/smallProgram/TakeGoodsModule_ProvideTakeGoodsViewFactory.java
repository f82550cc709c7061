/*
 * Supplies Dagger with the TakeGoodsContract.View held by a TakeGoodsModule, calling the module's
 * provideTakeGoodsView method on each get call.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeGoodsModule_ProvideTakeGoodsViewFactory implements Factory<TakeGoodsContract.View> {
  private final TakeGoodsModule module;

  public TakeGoodsModule_ProvideTakeGoodsViewFactory(TakeGoodsModule module) {
    this.module = module;
  }

  @Override
  public TakeGoodsContract.View get() {
    return provideTakeGoodsView(module);
  }

  public static TakeGoodsModule_ProvideTakeGoodsViewFactory create(TakeGoodsModule module) {
    return new TakeGoodsModule_ProvideTakeGoodsViewFactory(module);
  }

  public static TakeGoodsContract.View provideTakeGoodsView(TakeGoodsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTakeGoodsView());
  }
}
