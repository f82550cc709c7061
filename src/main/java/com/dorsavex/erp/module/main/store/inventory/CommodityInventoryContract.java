/*
 * Contract for loading the commodities of one stock-taking sheet page by page. The view receives a
 * page entity on success and an error signal on failure.
 */
package com.dorsavex.erp.module.main.store.inventory;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;

import java.util.List;
import java.util.Map;

/**
 * 盘点商品: 关联盘点单后分页加载该盘点单的商品
 */
public interface CommodityInventoryContract {
    interface View extends IBaseView {
        void getStockTakingSuccess(BasePageEntity<List<InventoryCommoditieEntity>> entity);

        void getStockTakingError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * @param id 盘点单id
         */
        void getStockTaking(String id, Map<String, Object> params);
    }
}
