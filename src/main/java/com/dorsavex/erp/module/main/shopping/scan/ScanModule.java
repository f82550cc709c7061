/*
 * Keeps the view given at construction and hands it out as ScanContract.View, which the component
 * sets as the presenter's root view.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import dagger.Module;
import dagger.Provides;

/**
 * 购物车扫码: 把界面交给 presenter 作为 mRootView
 */
@Module
public class ScanModule {

    private ScanContract.View view;

    public ScanModule(ScanContract.View view) {
        this.view = view;
    }

    @Provides
    ScanContract.View provideScanView() {
        return this.view;
    }
}
