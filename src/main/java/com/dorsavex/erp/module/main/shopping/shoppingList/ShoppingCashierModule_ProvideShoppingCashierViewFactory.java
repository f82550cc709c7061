/*
 * Dagger factory for the checkout view. Both get and the static provideShoppingCashierView call
 * the module's provider and throw on a null result, so a module built with a null view fails at
 * injection time.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by the ShoppingCashierModule instance.
 */
public final class ShoppingCashierModule_ProvideShoppingCashierViewFactory implements Factory<ShoppingCashierContract.View> {
  private final ShoppingCashierModule module;

  public ShoppingCashierModule_ProvideShoppingCashierViewFactory(ShoppingCashierModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCashierContract.View get() {
    return provideShoppingCashierView(module);
  }

  /**
   * Only wraps the module; the module's view is not read until get is called.
   */
  public static ShoppingCashierModule_ProvideShoppingCashierViewFactory create(ShoppingCashierModule module) {
    return new ShoppingCashierModule_ProvideShoppingCashierViewFactory(module);
  }

  public static ShoppingCashierContract.View provideShoppingCashierView(ShoppingCashierModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCashierView());
  }
}
