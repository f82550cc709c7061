/*
 * Drives the checkout screen. Each method starts one repository request through requestData and,
 * on success, passes the result to the matching View callback while a view is attached. The
 * presenter keeps no state between requests beyond the repository and mRootView. Methods that take
 * a PaymentItemEntity do not send it: the callback captures it and hands it back with the result.
 * Failures get only the default HttpCallback handling.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MemberPaySettingEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 购物车收银。界面对所有请求复用同一个参数 map, 这里每次复制一份再发, 请求在后台线程序列化时不受界面改动影响
 */
public class ShoppingCashierPresenter extends BasePresenter<ShoppingCashierContract.View> implements ShoppingCashierContract.Presenter {
    /**
     * 收款方式配置的类型: 销售单收银
     */
    private static final int PAY_WAY_TYPE_SALE_ORDER = 2;

    @Inject
    public ShoppingCashierPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void postSaleOrderCalculatePrice(Map<String, Object> map) {
        // Uses the same endpoint as postSaleOrder. The two differ only in the flag the caller puts
        // in the map and in which view callback receives the result.
        requestData(mRepository.postSaleOrder(new HashMap<>(map)), new HttpCallback<SaleOrderEntity>() {
            @Override
            public void onSuccess(SaleOrderEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postSaleOrderCalculatePriceSuccess(data);
                }
            }
        });
    }

    @Override
    public void postSaleOrder(Map<String, Object> map, PaymentItemEntity paymentItem) {
        // The callback captures paymentItem and hands it back with the created order, so the view
        // can go on to pay with that payment method.
        requestData(mRepository.postSaleOrder(new HashMap<>(map)), new HttpCallback<SaleOrderEntity>() {
            @Override
            public void onSuccess(SaleOrderEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postSaleOrderSuccess(data, paymentItem);
                }
            }
        });
    }

    @Override
    public void getPayWayConfig() {
        // Requests the configuration for sale-order checkout through PAY_WAY_TYPE_SALE_ORDER. The
        // list goes to the view unchecked, so it may be null.
        requestData(mRepository.getPayWayConfig(PAY_WAY_TYPE_SALE_ORDER), new HttpCallback<List<PaymentItemEntity>>() {
            @Override
            public void onSuccess(List<PaymentItemEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getPayWayConfigSuccess(data);
                }
            }
        });
    }

    @Override
    public void getShoppingUserList() {
        // Fetches the shopping guides with no parameters; as with the pay-way list, null data is
        // passed through.
        requestData(mRepository.getAnyShoppingUser(), new HttpCallback<List<ShoppingUserEntity>>() {
            @Override
            public void onSuccess(List<ShoppingUserEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getShoppingUserListSuccess(data);
                }
            }
        });
    }

    @Override
    public void getMemberPaySetting(String memberId) {
        requestData(mRepository.getMemberPaySetting(memberId), new HttpCallback<MemberPaySettingEntity>() {
            @Override
            public void onSuccess(MemberPaySettingEntity data, String msg) {
                if (mRootView != null) {
                    // A null response becomes an empty MemberPaySettingEntity, so the view never
                    // needs a null check here.
                    mRootView.getMemberPaySettingSuccess(data == null ? new MemberPaySettingEntity() : data);
                }
            }
        });
    }

    @Override
    public void getWipeZero(String amount, PaymentItemEntity paymentItem) {
        requestData(mRepository.getWipeZero(amount), new HttpCallback<WipeZeroEntity>() {
            @Override
            public void onSuccess(WipeZeroEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getWipeZeroSuccess(data, paymentItem);
                }
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId) {
        requestData(mRepository.getSaleOrderId(orderId), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                // When the server returns no detail, the view gets no callback at all and the
                // screen stays as it was.
                if (mRootView != null && data != null) {
                    mRootView.getSaleOrderDetailSuccess(data);
                }
            }
        });
    }

    @Override
    public void getInitiatePayment(Map<String, Object> map, PaymentItemEntity paymentItem) {
        // Copies the map like the order calls do; paymentItem is handed back as in postSaleOrder.
        requestData(mRepository.initiatePayment(new HashMap<>(map)), new HttpCallback<PaymentDetailEntity>() {
            @Override
            public void onSuccess(PaymentDetailEntity data, String msg) {
                // Null payment details are dropped without a callback, as in getOrderDetail.
                if (mRootView != null && data != null) {
                    mRootView.getInitiatePaymentSuccess(data, paymentItem);
                }
            }
        });
    }
}
