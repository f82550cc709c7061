/*
 * Contract for the mini-program order list tab. The presenter loads pages, cancels orders, checks
 * the refund password and fetches one order. The view receives list results or a list error, a
 * cancel message, a password-check message and order details.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.List;
import java.util.Map;

/**
 * 小程序订单列表 (按配送方式、类型、状态分页), 关闭订单, 退货前校验退款密码
 */
public interface SmallProgramTabContract {
    interface View extends IBaseView {
        /**
         * Gets the full page wrapper, so paging data arrives along with the rows.
         */
        void onReqListSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> entity);

        /**
         * Carries no argument, so the view must keep its own state to restore or end loading.
         */
        void onReqListError();

        void onCancelOrderSuccess(String msg);

        void checkRefundPswSuccess(String msg);

        void reqDetailsSuccess(NewStoreOrderTabEntity entity);

        void getQrCodeSuccess(InvoiceQrCodeEntity qrCodeBase64, String printType);
    }

    interface Presenter extends IBasePresenter {
        void reqListData(Map<String, Object> params);

        void reqCancelOrder(Map<String, Object> params);

        void checkRefundPsw(Map<String, Object> params);

        /**
         * Takes a bare id string, unlike the other methods, which take parameter maps.
         */
        void reqDetailsData(String id);
    }
}
