/*
 * Holds the checkout view passed to its constructor. The provider returns that same object on
 * every call.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import dagger.Module;
import dagger.Provides;

/**
 * 购物车收银: 把界面交给 presenter 作为 mRootView
 */
@Module
public class ShoppingCashierModule {

    private ShoppingCashierContract.View view;

    public ShoppingCashierModule(ShoppingCashierContract.View view) {
        this.view = view;
    }

    @Provides
    ShoppingCashierContract.View provideShoppingCashierView() {
        return this.view;
    }
}
