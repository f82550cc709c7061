/*
 * Dagger component that injects SelectGoodsActivity from AppComponent and SelectGoodsModule.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 扫码匹配到多个商品时选择商品
 */
@Component(dependencies = AppComponent.class, modules = SelectGoodsModule.class)
public interface SelectGoodsComponent {
    void inject(SelectGoodsActivity activity);
}
