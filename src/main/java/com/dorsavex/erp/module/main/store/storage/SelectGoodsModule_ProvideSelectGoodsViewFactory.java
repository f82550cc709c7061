/*
 * Supplies the SelectGoodsContract.View from a SelectGoodsModule. A caller can either hold a
 * Factory and call get, or call the static provideSelectGoodsView directly, as
 * DaggerSelectGoodsComponent does.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGoodsModule_ProvideSelectGoodsViewFactory implements Factory<SelectGoodsContract.View> {
  private final SelectGoodsModule module;

  public SelectGoodsModule_ProvideSelectGoodsViewFactory(SelectGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectGoodsContract.View get() {
    return provideSelectGoodsView(module);
  }

  public static SelectGoodsModule_ProvideSelectGoodsViewFactory create(SelectGoodsModule module) {
    return new SelectGoodsModule_ProvideSelectGoodsViewFactory(module);
  }

  /**
   * Throws a NullPointerException if the module's method returns null, so no consumer ever
   * receives a null view.
   */
  public static SelectGoodsContract.View provideSelectGoodsView(SelectGoodsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectGoodsView());
  }
}
