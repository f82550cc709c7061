/*
 * Injects an EditPriceActivity, drawing on AppComponent and on the view supplied by
 * EditPriceModule.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 依赖 AppComponent 取得 presenter 需要的 IRepository
 */
@Component(dependencies = AppComponent.class, modules = EditPriceModule.class)
public interface EditPriceComponent {
    void inject(EditPriceActivity activity);
}
