/*
 * Contract for a paged pre-authorization list. The presenter loads a page from a filter map, and
 * the view gets either the page or a bare failure call.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;

import java.util.List;
import java.util.Map;

/**
 * 预授权列表
 */
public interface PreAuthListContract {

    interface View extends IBaseView {
        void getOrderInfoSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity);

        /**
         * Takes no message, only the fact that the load failed.
         */
        void getOrderInfoFail();
    }

    interface Presenter extends IBasePresenter {
        void getList(Map<String, Object> map);
    }
}
