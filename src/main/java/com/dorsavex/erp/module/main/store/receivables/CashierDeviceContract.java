/*
 * Contract for the cashier and machine collection report. Two list requests share one pair of
 * success and error callbacks, and two further requests fill the cashier and device filter
 * options.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CashierListEntity;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.GetSNListEntity;

import java.util.List;
import java.util.Map;

/**
 * 收银员 / 收银机 每日收款列表
 */
public interface CashierDeviceContract {

    interface View extends IBaseView {
        /**
         * Receives pages from both reqCashierCollectionList and reqMachineCollectionList; the
         * callback alone does not say which request produced the page.
         */
        void reqCashierCollectionListSuccess(BasePageEntity<List<CashierMachineCollectionListEntity>> entity);

        void reqCashierCollectionListError();

        void reqCashierListSuccess(List<CashierListEntity> list);

        void reqSNListSuccess(List<GetSNListEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void reqCashierCollectionList(Map<String, Object> map);

        void reqMachineCollectionList(Map<String, Object> map);

        void reqCashierList();

        /**
         * Devices are listed per store id.
         */
        void reqSNList(String storeId);
    }
}
