/*
 * Dagger component that injects the stock-in submit activity from AppComponent bindings plus
 * SubmitStorageModule.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 提交入库单
 */
@Component(dependencies = AppComponent.class, modules = SubmitStorageModule.class)
public interface SubmitStorageComponent {
    void inject(SubmitStorageActivity activity);
}
