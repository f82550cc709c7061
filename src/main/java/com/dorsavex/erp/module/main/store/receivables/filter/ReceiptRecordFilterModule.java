/*
 * Supplies the ReceiptRecordFilterContract.View passed to its constructor to the injection graph,
 * where it can serve as a presenter's root view.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiptRecordFilterModule {
    private ReceiptRecordFilterContract.View view;

    /**
     * 构建ReceiptRecordFilterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ReceiptRecordFilterModule(ReceiptRecordFilterContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiptRecordFilterContract.View provideReceiptRecordFilterView() {
        return this.view;
    }
}
