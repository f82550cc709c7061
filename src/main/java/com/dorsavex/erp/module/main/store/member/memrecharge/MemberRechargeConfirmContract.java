/*
 * Pairs the recharge confirm screen with its presenter. The presenter loads payment methods and
 * creates recharge orders, and reports each success back through the matching View method, handing
 * back the chosen payment item together with the created order.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.RechargeOrderEntity;

import java.util.List;

public interface MemberRechargeConfirmContract {
    interface View extends IBaseView {
        void getPayWayConfigSuccess(List<PaymentItemEntity> list);

        void postCreateRechargeOrderSuccess(RechargeOrderEntity orderEntity, PaymentItemEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void getPayWayConfig();

        void postCreateRechargeOrder(CreateRechargeOrder order, PaymentItemEntity entity);
    }
}
