/*
 * Pairs the checkout presenter's requests with the view callbacks that receive their results.
 * Several requests take a PaymentItemEntity that is not sent to the server. It comes back with the
 * result, so the view knows which payment method a response belongs to.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MemberPaySettingEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;

import java.util.List;
import java.util.Map;

/**
 * 购物车收银: 算价、导购、收款方式、下单并支付, 以及给已有的未付款销售单收款
 */
public interface ShoppingCashierContract {
    /**
     * Each method receives the result of one presenter request, and in the presenter shown each is
     * called only from a success handler.
     */
    interface View extends IBaseView {
        void postSaleOrderCalculatePriceSuccess(SaleOrderEntity entity);

        void getShoppingUserListSuccess(List<ShoppingUserEntity> data);

        void getPayWayConfigSuccess(List<PaymentItemEntity> data);

        void postSaleOrderSuccess(SaleOrderEntity entity, PaymentItemEntity paymentItem);

        void getWipeZeroSuccess(WipeZeroEntity entity, PaymentItemEntity paymentItemEntity);

        void getSaleOrderDetailSuccess(NewStoreOrderTabEntity entity);

        void getInitiatePaymentSuccess(PaymentDetailEntity entity, PaymentItemEntity paymentItem);

        void getMemberPaySettingSuccess(MemberPaySettingEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 只算价不下单(isCalculation true)
         */
        void postSaleOrderCalculatePrice(Map<String, Object> map);

        /**
         * 下单并按 paymentItem 发起支付(isCalculation false)
         */
        void postSaleOrder(Map<String, Object> map, PaymentItemEntity paymentItem);

        void getPayWayConfig();

        void getShoppingUserList();

        void getMemberPaySetting(String memberId);

        /**
         * The amount is passed on as text, unchanged, and paymentItem comes back in
         * getWipeZeroSuccess.
         */
        void getWipeZero(String amount, PaymentItemEntity paymentItem);

        /**
         * The result arrives in getSaleOrderDetailSuccess, which is not called when the server
         * returns no data.
         */
        void getOrderDetail(String orderId);

        void getInitiatePayment(Map<String, Object> map, PaymentItemEntity paymentItem);
    }
}
