package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 依赖 AppComponent 取得 presenter 需要的 IRepository
 */
@Component(dependencies = AppComponent.class, modules = ScanModule.class)
public interface ScanComponent {
    void inject(ScanFragment fragment);
}
