/*
 * Dagger component that injects SelectReturnGoodsActivity from AppComponent and
 * SelectReturnGoodsModule bindings.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SelectReturnGoodsModule.class)
public interface SelectReturnGoodsComponent {

    void inject(SelectReturnGoodsActivity activity);

}
