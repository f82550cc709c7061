/*
 * Contract for the receivables message list. The presenter requests a page of receipt records with
 * the caller's parameters, and the view gets the page entity on success or a bare failure call.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;

import java.util.List;
import java.util.Map;

/**
 * 收款消息: 收款成功的记录分页
 */
public interface ReceivablesContract {
    interface View extends IBaseView {
        void reqReceivablesSuccess(BasePageEntity<List<ReceiptDetailEntity>> entity);

        void reqReceivablesFail();
    }

    interface Presenter extends IBasePresenter {
        void reqReceivablesData(Map<String, Object> map);
    }
}
