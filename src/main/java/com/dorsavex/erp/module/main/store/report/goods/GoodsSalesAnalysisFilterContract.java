/*
 * Contract for the goods sales filter panel. The presenter loads the store's category tree without
 * any arguments, and the view receives the list of category entries once it arrives.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;

import java.util.List;

/**
 * 商品销售分析 - 筛选
 */
public interface GoodsSalesAnalysisFilterContract {

    interface View extends IBaseView {
        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店的商品分类树
         */
        void getProductCategoryList();
    }
}
