/*
 * Batch printing contract with two paged product queries, store and mini-app. Both answer through
 * the same reqSuccess or reqError callbacks, so the view has to track which one it asked for.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;

import java.util.List;
import java.util.Map;

/**
 * 批量打印价签: 分页查询商品, 打印在本地(蓝牙)完成
 */
public interface BatchPrintingContract {
    interface View extends IBaseView {
        void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> entity);

        void reqError();
    }

    interface Presenter extends IBasePresenter {
        void reqData(Map<String, Object> params);

        void reqDataMini(Map<String, Object> params);
    }
}
