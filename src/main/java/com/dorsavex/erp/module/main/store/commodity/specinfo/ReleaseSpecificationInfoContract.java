/*
 * Contract between the release specification screen and its presenter, made of one request and one
 * callback that carries the SKU rows.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;

import java.util.List;
import java.util.Map;

/**
 * 发布商品的规格信息: 按选中的规格值生成规格(SKU)列表
 */
public interface ReleaseSpecificationInfoContract {
    interface View extends IBaseView {
        /**
         * When called from ReleaseSpecificationInfoPresenter the list may be empty but is never
         * null.
         */
        void getProductSkuForEditS(List<EditCommodityDetailsEntity.ProductSkusBean> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * ProductId(编辑时), PlatProductCategoryId, SpecValIds(逗号分隔)
         */
        void getProductSkuForEdit(Map<String, Object> params);
    }
}
