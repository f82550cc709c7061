/*
 * Defines the view and presenter pair for the receipt, cashier and cash register reports: the
 * presenter takes a request map or a store id, and the view gets the answers. All three report
 * requests answer through reqRevenueReportSuccess or reqRevenueReportError, so the view cannot
 * tell which report failed. The cashier and SN lists have success callbacks only.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * 收款报表 / 收银员报表 / 收银机报表
 */
public interface ReceiptRecordContract {

    interface View extends IBaseView {
        void reqRevenueReportSuccess(ReceiptInfoEntity entity);

        void reqRevenueReportError();

        void reqCashierListSuccess(List<CashierListEntity> list);

        void reqSNListSuccess(List<GetSNListEntity> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 收款报表
         */
        void reqRevenueReport(Map<String, Object> map);

        /**
         * 收银员报表
         */
        void reqCashierCollectionDetail(Map<String, Object> map);

        /**
         * 收银机报表
         */
        void reqMachineCollectionDetail(Map<String, Object> map);

        void reqCashierList();

        void reqSNList(String storeId);
    }
}
