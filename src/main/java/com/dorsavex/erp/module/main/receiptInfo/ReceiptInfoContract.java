/*
 * Pairs one request, reqReceiptInfo with a filter map, with two view callbacks. Success carries
 * the statistics entity, and failure carries no details.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;

import java.util.Map;

/**
 * 小票页: 今日收款统计
 */
public interface ReceiptInfoContract {
    interface View extends IBaseView {
        void reqReceiptInfoSuccess(ReceiptInfoEntity entity);

        void reqReceiptInfoFail();
    }

    interface Presenter extends IBasePresenter {
        void reqReceiptInfo(Map<String, Object> map);
    }
}
