/*
 * Batch processing contract: the presenter loads paged store or mini-app products, changes shelf
 * state for many products at once and syncs products to the mini-app. Both state-change methods
 * report through postSetStateSuccess, and both list loads share reqSuccess and reqError.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;

import java.util.List;
import java.util.Map;

/**
 * 批量上下架 / 批量同步到小程序
 */
public interface BatchProcessingContract {
    interface View extends IBaseView {
        void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> entity);

        void reqError();

        void postSetStateSuccess(String msg);

        void getBatchCreateMiniAppS(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqData(Map<String, Object> params);

        void reqDataMini(Map<String, Object> params);

        /**
         * ids 为逗号分隔的商品 id
         */
        void postSetState(Map<String, Object> params);

        void postMiniAppSetState(Map<String, Object> params);

        void getBatchCreateMiniApp(String ids);
    }
}
