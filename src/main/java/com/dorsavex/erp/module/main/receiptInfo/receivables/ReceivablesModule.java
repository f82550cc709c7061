/*
 * Dagger module that supplies the receivables view passed to its constructor. It also supplies a
 * fresh ReceivablesAdapter on every request, since that provider is unscoped.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import dagger.Module;
import dagger.Provides;

/**
 * 收款消息: 把界面交给 presenter 作为 mRootView, 并提供列表适配器
 */
@Module
public class ReceivablesModule {

    private ReceivablesContract.View view;

    public ReceivablesModule(ReceivablesContract.View view) {
        this.view = view;
    }

    @Provides
    ReceivablesContract.View provideReceivablesView() {
        return this.view;
    }

    @Provides
    ReceivablesAdapter provideReceivablesAdapter() {
        return new ReceivablesAdapter();
    }
}
