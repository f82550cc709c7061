/*
 * Roles for the commodity picker. The presenter loads the category list and a goods page described
 * by a parameter map. The view gets the categories, a goods page, or a failure.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;

import java.util.List;
import java.util.Map;

/**
 * 购物车选择商品: 左侧分类, 右侧分类下(或搜索到)的可售商品分页
 */
public interface SelectCommodityContract {
    interface View extends IBaseView {
        void getCategoryListSuccess(List<CategoryEntity> data);

        void getGoodsListSuccess(BasePageEntity<List<GoodsEntity>> entity);

        void getGoodsListFail();
    }

    interface Presenter extends IBasePresenter {
        void getCategoryList();

        /**
         * The map holds paging plus either a category id or a keyword; the page number is read
         * back from the result.
         */
        void getGoodsList(Map<String, Object> map);
    }
}
