/*
 * Contract for the category filter: the presenter loads the category tree, and the view gets the
 * list back when the request succeeds.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;

import java.util.List;

public interface SelectCommoditiesFilterContract {

    interface View extends IBaseView {
        void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 商品分类树
         */
        void getProductCategoryList();
    }
}
