/*
 * Pairs the view and presenter for the related inventory count list. The presenter fetches one
 * page using query params built by the caller and hands it to the view's success callback.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;

import java.util.List;
import java.util.Map;

/**
 * 关联盘点单: 门店进行中的盘点单列表
 */
public interface RelevantInventoryNumContract {
    interface View extends IBaseView {
        void getStockTakingPageSuccess(BasePageEntity<List<RelevantInventoryNumEntity>> entity);
    }

    interface Presenter extends IBasePresenter {
        void getStockTakingPage(Map<String, Object> params);
    }
}
