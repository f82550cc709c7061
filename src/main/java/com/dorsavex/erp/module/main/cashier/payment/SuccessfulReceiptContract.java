/*
 * The presenter requests an electronic invoice QR code from a parameter map, and the view receives
 * the resulting entity through getQrCodeSuccess.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;

import java.util.Map;

public interface SuccessfulReceiptContract {

    interface View extends IBaseView {
        void getQrCodeSuccess(InvoiceQrCodeEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void postElectronicInvoiceQrCode(Map<String, Object> params);
    }
}
