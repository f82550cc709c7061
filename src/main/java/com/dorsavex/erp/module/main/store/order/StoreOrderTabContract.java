/*
 * Contract for one tab of the store order list. The presenter pages through orders, loads one
 * order's details, checks the refund password and requests an electronic invoice QR code. Each
 * request has a success callback on the view, but only the paged list also has an error callback,
 * reqError.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.List;
import java.util.Map;

public interface StoreOrderTabContract {

    interface View extends IBaseView {
        void reqSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> dataBean);

        void reqError();

        /**
         * 退款密码校验通过
         */
        void checkRefundPswSuccess(String msg);

        void cancelSuccess(String msg);

        /**
         * 电子发票二维码, price 为请求时传入的金额 (打印用)
         */
        void getQrCodeSuccess(InvoiceQrCodeEntity dataBean, String price);

        /**
         * Receives the result of reqDetailsData, kept apart from the paged reqSuccess.
         */
        void reqDetailsSuccess(NewStoreOrderTabEntity data);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 订单列表 (分页)
         */
        void reqData(Map<String, Object> map);

        /**
         * 订单详情
         */
        void reqDetailsData(String id);

        void checkRefundPsw(Map<String, Object> map);

        void postElectronicInvoiceQrCode(Map<String, Object> map, String price);
    }
}
