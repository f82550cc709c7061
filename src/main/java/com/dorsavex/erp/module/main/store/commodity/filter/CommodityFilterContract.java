/*
 * Declares the filter panel's single request: the presenter fetches the current store's category
 * tree and hands the resulting list to the view.
 */
package com.dorsavex.erp.module.main.store.commodity.filter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;

import java.util.List;

/**
 * 商品筛选侧边栏: 分类从服务器取, 其余条件在本地选择
 */
public interface CommodityFilterContract {
    interface View extends IBaseView {
        /**
         * Gets the response data as is; the presenter does no null or empty check.
         */
        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店的商品分类树
         */
        void getProductCategoryList();
    }
}
