/*
 * Hands the view it was constructed with to the injection graph, where it becomes the receipt
 * record presenter's root view.
 */
package com.dorsavex.erp.module.main.store.receivables;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptRecordModule {
    private ReceiptRecordContract.View view;

    /**
     * 构建ReceiptRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReceiptRecordModule(ReceiptRecordContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiptRecordContract.View provideReceiptRecordView() {
        return this.view;
    }
}
