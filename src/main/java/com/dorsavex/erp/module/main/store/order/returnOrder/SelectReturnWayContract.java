/*
 * Contract for choosing how a return is refunded. The presenter fetches refund ways, submits or
 * only calculates the return, and reports device refund failures. The view receives the ways, the
 * return result with its two flags, or a signal to close after a failed calculation.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.ReturnWayEntity;

import java.util.List;
import java.util.Map;

public interface SelectReturnWayContract {

    interface View extends IBaseView {
        /**
         * Receives the list from reqReturnWay as the server returned it.
         */
        void reqReturnWaySuccess(List<ReturnWayEntity> data);

        /**
         * isCalculation: 只计算退货数量和金额; isDirectConnection: 直连 (先提交退货单取交易号再刷卡/无卡退款)
         */
        void reqReturnSuccess(ReturnEntity data, boolean isCalculation, boolean isDirectConnection);

        /**
         * 退货计算失败, 关闭界面
         */
        void reqReturnError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 退款方式及各方式退款金额
         */
        void reqReturnWay(Map<String, Object> map);

        /**
         * 退货 / 退款 (map 中 isCalculation、isDirectConnection 原样回传给界面)
         */
        void reqReturn(Map<String, Object> map);

        /**
         * 通知服务器设备退款失败
         */
        void reqEquipmentNotify(Map<String, Object> map);
    }
}
