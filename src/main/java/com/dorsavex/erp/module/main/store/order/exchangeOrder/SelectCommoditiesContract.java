/*
 * Contract for the sale item selection screen: the presenter loads a page of sale items and the
 * view receives them flattened into one row per specification.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;

import java.util.List;
import java.util.Map;

public interface SelectCommoditiesContract {

    interface View extends IBaseView {
        /**
         * 可选商品, 每个规格一行
         */
        void reqSuccess(List<StoreOrderTabEntity.DataBean.DatasBean> data);
    }

    /**
     * Sends a copy of the map, so callers may reuse their map for the next page.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 在售商品, map: categoryId 分类 (可选), page, pageSize
         */
        void reqData(Map<String, Object> map);
    }
}
