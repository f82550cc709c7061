/*
 * Marker contracts for the commodity filter screen: neither interface adds a method to its base,
 * so no request passes through them.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 选择商品筛选(分类、品牌): 本地界面, 没有网络请求
 */
public interface AddWarehouseSelectCommoFilterContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
