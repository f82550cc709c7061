/*
 * Contract for the add-specifications screen: the presenter fetches the store's product category
 * tree, and the view receives the resulting list through getProductCategoryListSuccess.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;

import java.util.List;

/**
 * 添加/重新选择规格: 规格树由上一个界面带入
 */
public interface AddSpecificationsContract {
    interface View extends IBaseView {
        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店的商品分类树
         */
        void getProductCategoryList();
    }
}
