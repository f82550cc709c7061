/*
 * Supplies ShoppingCartContract.View to Dagger by asking ShoppingCartModule for it on each get.
 */
package com.dorsavex.erp.module.main.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideShoppingCartViewFactory implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideShoppingCartViewFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.View get() {
    return provideShoppingCartView(module);
  }

  public static ShoppingCartModule_ProvideShoppingCartViewFactory create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideShoppingCartViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null view never reaches the presenter.
   */
  public static ShoppingCartContract.View provideShoppingCartView(ShoppingCartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartView());
  }
}
