/*
 * Dagger module for the system-message screen that supplies the constructor's view and a
 * SystemAdapter. The adapter provider is unscoped, so each injection gets a new adapter.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import dagger.Module;
import dagger.Provides;

/**
 * 系统消息: 把界面交给 presenter 作为 mRootView, 并提供列表适配器
 */
@Module
public class SystemModule {

    private SystemContract.View view;

    public SystemModule(SystemContract.View view) {
        this.view = view;
    }

    @Provides
    SystemContract.View provideSystemView() {
        return this.view;
    }

    @Provides
    SystemAdapter provideSystemAdapter() {
        return new SystemAdapter();
    }
}
