/*
 * Dagger component that injects CommonGoodsActivity from AppComponent and CommonGoodsModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 新增入库-普通商品
 */
@Component(dependencies = AppComponent.class, modules = CommonGoodsModule.class)
public interface CommonGoodsComponent {
    void inject(CommonGoodsActivity activity);
}
