/*
 * Supplies the view given at construction to the injection graph as
 * ReceiptRecordDetailsContract.View, so the presenter built there can reach the screen.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptRecordDetailsModule {
    private ReceiptRecordDetailsContract.View view;

    /**
     * 构建ReceiptRecordDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReceiptRecordDetailsModule(ReceiptRecordDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiptRecordDetailsContract.View provideReceiptRecordDetailsView() {
        return this.view;
    }
}
