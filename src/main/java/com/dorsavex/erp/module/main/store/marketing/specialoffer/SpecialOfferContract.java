/*
 * Marker view and presenter interfaces for the special offer screen; they add nothing beyond the
 * base MVP types.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 特价包 (三个状态页): 界面自己不发请求, 列表由各页 fragment 加载
 */
public interface SpecialOfferContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
