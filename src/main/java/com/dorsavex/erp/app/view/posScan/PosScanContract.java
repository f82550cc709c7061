/*
 * POS scan contract: the view reuses the payment-code page's callbacks, and the presenter adds
 * nothing to the base interface.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.module.main.cashier.payment.QuickCodeContract;

public interface PosScanContract {

    /**
     * 与收款码页面相同的回调 (下单、支付结果、轮询超时、转记账)
     */
    interface View extends QuickCodeContract.View {
    }

    interface Presenter extends IBasePresenter {

    }
}
