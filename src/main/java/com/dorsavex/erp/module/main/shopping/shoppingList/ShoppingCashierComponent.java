/*
 * Dagger component that injects ShoppingCashierActivity, taking the view from
 * ShoppingCashierModule and everything else from AppComponent.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 依赖 AppComponent 取得 presenter 需要的 IRepository
 */
@Component(dependencies = AppComponent.class, modules = ShoppingCashierModule.class)
public interface ShoppingCashierComponent {
    void inject(ShoppingCashierActivity activity);
}
