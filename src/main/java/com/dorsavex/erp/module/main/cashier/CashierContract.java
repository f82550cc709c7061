/*
 * Cashier contract: the presenter loads payment methods, requests cash rounding, starts a payment
 * and drives the blinking cursor, and the view receives each result.
 */
package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;

import java.util.List;
import java.util.Map;

public interface CashierContract {

    interface View extends IBaseView {
        /**
         * 光标闪烁: 显示 / 隐藏
         */
        void isShowCursor(boolean isShow);

        void getPayWayConfigSuccess(List<PaymentItemEntity> payWayConfig);

        void getPayWayConfigFail();

        /**
         * The payment method given to the request comes back with the result, so the view knows
         * which method each answer belongs to.
         */
        void getWipeZeroSuccess(WipeZeroEntity entity, PaymentItemEntity paymentItemEntity);

        void reqInitiatePaymentSuccess(PaymentDetailEntity data, PaymentItemEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void getPayWayConfig(boolean isSilent);

        void reqInitiatePayment(Map<String, Object> params, PaymentItemEntity entity);

        void getWipeZero(String amount, PaymentItemEntity entity);

        void showCursor();

        void stopCursor();
    }
}
