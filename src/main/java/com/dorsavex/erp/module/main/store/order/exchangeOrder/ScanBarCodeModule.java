/*
 * Dagger module that supplies the scanner view and builds the goods confirmation popup on the
 * view, with the supplied listener receiving its confirm and cancel events.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanBarCodeModule {
    /**
     * Must also be a Context, because provideScanSuccessGoodsPopup casts it to one.
     */
    private ScanBarCodeContract.View view;
    private ScanSuccessGoodsPopup.OnSureListener onSureListener;

    /**
     * 构建ScanBarCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ScanBarCodeModule(ScanBarCodeContract.View view, ScanSuccessGoodsPopup.OnSureListener onSureListener) {
        this.view = view;
        this.onSureListener = onSureListener;
    }

    @Provides
    ScanBarCodeContract.View provideScanBarCodeView() {
        return this.view;
    }

    /**
     * 扫到商品后确认售价和数量的弹窗, 依附于界面 (view 即 Activity)
     */
    @Provides
    ScanSuccessGoodsPopup provideScanSuccessGoodsPopup() {
        // Without a scope annotation, each provision builds a new popup; the activity gets one
        // through injection and keeps it in a field.
        return new ScanSuccessGoodsPopup((Context) view, onSureListener);
    }
}
