package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.IBaseView;

/**
 * 扫码收款页面(QuickCode / PosScan / ScanCodePay)共用的 View: 轮询结果为失败时由 EntityUtils.handleError 回调
 */
public interface ScanBaseContract {

    interface View extends IBaseView {
        void getJiFuPayResultFail(String msg);
    }
}
