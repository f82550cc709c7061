/*
 * Defines the commodity detail exchange: the presenter takes a parameter map for the daily sales
 * trend, and the view receives a paged list of analysis entries, with no error callback.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BusinessAnalysisEntity;

import java.util.List;
import java.util.Map;

/**
 * 商品详情: 每日销售趋势
 */
public interface CommodityDetailsContract {

    interface View extends IBaseView {
        void reqDetailsSuccess(BasePageEntity<List<BusinessAnalysisEntity>> dataBasePageEntity);
    }

    interface Presenter extends IBasePresenter {
        void reqDetails(Map<String, Object> params);
    }
}
