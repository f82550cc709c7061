/*
 * Dagger module that supplies the view given to its constructor, which the presenter factory then
 * sets as the bill-flow presenter's root view.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import dagger.Module;
import dagger.Provides;

/**
 * 账单流水: 把界面交给 presenter 作为 mRootView
 */
@Module
public class BillFlowModule {

    private BillFlowContract.View view;

    public BillFlowModule(BillFlowContract.View view) {
        this.view = view;
    }

    @Provides
    BillFlowContract.View provideBillFlowView() {
        return this.view;
    }
}
