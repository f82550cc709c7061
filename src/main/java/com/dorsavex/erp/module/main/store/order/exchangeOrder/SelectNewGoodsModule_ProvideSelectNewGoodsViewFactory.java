/*
 * Supplies the select-new-goods view to Dagger by calling the module's provider method and
 * rejecting a null result. The get() path and the static path both pass through the same null
 * check, so either route fails at once instead of injecting null.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectNewGoodsModule_ProvideSelectNewGoodsViewFactory implements Factory<SelectNewGoodsContract.View> {
  private final SelectNewGoodsModule module;

  public SelectNewGoodsModule_ProvideSelectNewGoodsViewFactory(SelectNewGoodsModule module) {
    this.module = module;
  }

  @Override
  public SelectNewGoodsContract.View get() {
    return provideSelectNewGoodsView(module);
  }

  public static SelectNewGoodsModule_ProvideSelectNewGoodsViewFactory create(
      SelectNewGoodsModule module) {
    return new SelectNewGoodsModule_ProvideSelectNewGoodsViewFactory(module);
  }

  public static SelectNewGoodsContract.View provideSelectNewGoodsView(SelectNewGoodsModule instance) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectNewGoodsView());
  }
}
