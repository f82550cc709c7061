/*
 * Dagger module that supplies the shopping-cart view given to its constructor, which the presenter
 * factory sets as the presenter's root view.
 */
package com.dorsavex.erp.module.main.shopping;

import dagger.Module;
import dagger.Provides;

/**
 * 购物车: 把界面交给 presenter 作为 mRootView
 */
@Module
public class ShoppingCartModule {

    private ShoppingCartContract.View view;

    public ShoppingCartModule(ShoppingCartContract.View view) {
        this.view = view;
    }

    @Provides
    ShoppingCartContract.View provideShoppingCartView() {
        return this.view;
    }
}
