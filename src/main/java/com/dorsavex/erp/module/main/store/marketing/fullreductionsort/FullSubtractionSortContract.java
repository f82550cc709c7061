/*
 * Marker view and presenter interfaces for the promotion screen; they add nothing to the base MVP
 * types.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 促销活动 (三个状态页): 界面自己不发请求, 列表由各页 fragment 加载
 */
public interface FullSubtractionSortContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
