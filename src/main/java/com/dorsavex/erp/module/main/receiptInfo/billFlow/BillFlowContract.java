/*
 * Contract between the bill-flow screen and its presenter. The presenter loads a page of receipt
 * records plus the cashier and device lists used as filters, and calls back on the matching view
 * methods.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;

import java.util.List;
import java.util.Map;

/**
 * 账单流水: 收款记录分页, 以及筛选用的收银员、设备列表
 */
public interface BillFlowContract {
    interface View extends IBaseView {
        void onGetReceiptDetailSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity);

        /**
         * Only the paged record request reports failure; the cashier and device lists have no
         * failure callback.
         */
        void onGetReceiptDetailFail();

        void reqCashierListSuccess(List<CashierListEntity> data);

        void reqSNListSuccess(List<GetSNListEntity> data);
    }

    interface Presenter extends IBasePresenter {
        void getReceiptDetail(Map<String, Object> map);

        void reqCashierList();

        void reqSNList(String storeId);
    }
}
