/*
 * Dagger component that injects CombinationGoodsActivity from AppComponent and
 * CombinationGoodsModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 新增入库-组合商品
 */
@Component(dependencies = AppComponent.class, modules = CombinationGoodsModule.class)
public interface CombinationGoodsComponent {
    void inject(CombinationGoodsActivity activity);
}
