/*
 * Dagger component that injects GoodsFragment, drawing IRepository from AppComponent and the view
 * and adapter from GoodsModule.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 依赖 AppComponent 取得 presenter 需要的 IRepository
 */
@Component(dependencies = AppComponent.class, modules = GoodsModule.class)
public interface GoodsComponent {
    void inject(GoodsFragment fragment);
}
