/*
 * Declares the callbacks and requests for the commodity details screen. The presenter loads
 * details for a store item or a mini-program item, saves price and stock, and switches the listing
 * state, then reports each success back through the matching view method.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;

import java.util.Map;

/**
 * 商品详情: 查看门店商品或小程序商品, 调价、调库存、上下架
 */
public interface EditCommoditiesContract {
    interface View extends IBaseView {
        /**
         * The presenter calls this only with a non-null entity.
         */
        void getProductDetailsSuccess(EditCommodityDetailsEntity entity);

        /**
         * msg is the response data text, or the response message when the data is empty.
         */
        void postModifyPriceAndStockSuccess(String msg);

        /**
         * @param state 商品的新状态 true 已上架
         */
        void postSetStateSuccess(String msg, boolean state);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店商品详情 (id)
         */
        void getProductForStoreEdit(Map<String, Object> params);

        /**
         * 小程序商品详情 (id)
         */
        void getMiniAppProductForPublish(Map<String, Object> params);

        /**
         * 保存价格和库存 (id, productSkus)
         */
        void postModifyPriceAndStock(Map<String, Object> params);

        /**
         * state is the state being requested; it comes back unchanged in postSetStateSuccess.
         */
        void postSetState(Map<String, Object> params, boolean state);

        /**
         * Same as postSetState, but sent to the mini-program endpoint.
         */
        void postMiniAppSetState(Map<String, Object> params, boolean state);
    }
}
