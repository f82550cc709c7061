/*
 * Empty contract: the page needs no callbacks beyond the base view and presenter.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 网页 (用户协议、隐私政策等), 只显示页面, 不请求接口
 */
public interface H5Contract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
