/*
 * Dagger module that hands the view given to its constructor to the receipt-statistics object
 * graph, where it becomes the presenter's root view.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import dagger.Module;
import dagger.Provides;

/**
 * 小票(收款统计): 把界面交给 presenter 作为 mRootView
 */
@Module
public class ReceiptInfoModule {

    private ReceiptInfoContract.View view;

    public ReceiptInfoModule(ReceiptInfoContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiptInfoContract.View provideReceiptInfoView() {
        return this.view;
    }
}
