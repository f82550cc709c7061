/*
 * Supplies the CombinationGoodsContract.View by calling
 * CombinationGoodsModule.provideCombinationGoodsView on every get(). The static provide method
 * rejects a null result.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CombinationGoodsModule_ProvideCombinationGoodsViewFactory implements Factory<CombinationGoodsContract.View> {
  private final CombinationGoodsModule module;

  public CombinationGoodsModule_ProvideCombinationGoodsViewFactory(CombinationGoodsModule module) {
    this.module = module;
  }

  @Override
  public CombinationGoodsContract.View get() {
    // Nothing is cached, so every call asks the module again.
    return provideCombinationGoodsView(module);
  }

  public static CombinationGoodsModule_ProvideCombinationGoodsViewFactory create(
      CombinationGoodsModule module) {
    return new CombinationGoodsModule_ProvideCombinationGoodsViewFactory(module);
  }

  public static CombinationGoodsContract.View provideCombinationGoodsView(
      CombinationGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCombinationGoodsView());
  }
}
