/*
 * Contract shared by the commodity list tabs and search. The two paged loads report through
 * reqSuccess or reqError. The two shelf-state calls carry the row position and new state back to
 * postSetStateSuccess. getBatchCreateMiniApp reports a message through getBatchCreateMiniAppS.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;

import java.util.List;
import java.util.Map;

/**
 * 商品列表(上架/下架)与商品搜索: 分页查询门店商品或小程序商品, 单个商品上下架, 同步到小程序
 */
public interface CommodityTypeContract {
    interface View extends IBaseView {
        void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> entity);

        /**
         * 列表请求失败, 用于停止刷新
         */
        void reqError();

        /**
         * @param position 操作的行
         * @param state    商品的新状态 true 已上架
         */
        void postSetStateSuccess(String msg, int position, boolean state);

        void getBatchCreateMiniAppS(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 门店商品分页
         */
        void reqData(Map<String, Object> params);

        /**
         * 小程序商品分页
         */
        void reqDataMini(Map<String, Object> params);

        /**
         * position and state are not put in the request; the presenter returns them unchanged on
         * success so the view can update that row.
         */
        void postSetState(Map<String, Object> params, int position, boolean state);

        void postMiniAppSetState(Map<String, Object> params, int position, boolean state);

        /**
         * 同步到小程序, id 多个时用逗号分隔
         */
        void getBatchCreateMiniApp(String id);
    }
}
