/*
 * Contract for choosing new goods in an exchange: the presenter submits the exchange and the view
 * gets back the resulting exchange order.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.util.Map;

public interface SelectNewGoodsContract {

    interface View extends IBaseView {
        /**
         * 换货成功, data 为换货单
         */
        void exchangeSuccess(NewStoreOrderTabEntity data);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 提交换货: orderId 原订单, exchangeProducts 换回的商品, newProducts 换出的新商品, compensationAmount 补差金额
         */
        void postExchange(Map<String, Object> map);
    }
}
