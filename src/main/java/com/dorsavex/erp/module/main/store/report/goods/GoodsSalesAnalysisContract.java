/*
 * Links the goods sales analysis view with its presenter. The presenter takes a parameter map
 * built by the caller, and the view gets either one page of results or a failure signal.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;

import java.util.List;
import java.util.Map;

/**
 * 商品销售分析 / 搜索
 */
public interface GoodsSalesAnalysisContract {

    interface View extends IBaseView {
        void getSaleProducSuccess(BasePageEntity<List<GoodsAnalysisEntity>> entity);

        /**
         * 请求失败(基类已提示)
         */
        void getSaleProducE();
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter passes the map to the repository unchanged, so the caller must supply
         * every paging and filter key.
         */
        void getSaleProduc(Map<String, Object> params);
    }
}
