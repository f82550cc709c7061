/*
 * Declares two requests for creating a category: loading the store's category tree so a parent can
 * be chosen, and posting the new category. Each reports success through its own view method.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;

import java.util.List;
import java.util.Map;

/**
 * 新建商品分类, 可选上级分类
 */
public interface NewClassificationContract {
    interface View extends IBaseView {
        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list);

        /**
         * Takes no arguments because the presenter discards the creation response; the view learns
         * only that the call succeeded.
         */
        void postProductCategoryCreateS();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店的商品分类树
         */
        void getProductCategoryList();

        /**
         * categoryName, parentId(可选)
         */
        void postProductCategoryCreate(Map<String, Object> params);
    }
}
