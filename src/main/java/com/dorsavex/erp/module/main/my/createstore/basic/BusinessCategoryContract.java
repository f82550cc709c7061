/*
 * Empty view and presenter contracts for the category picker host, which makes no requests of its
 * own.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

/**
 * 经营类目(MCC)选择: 三个分类页的容器, 数据由各页自己加载。
 */
public interface BusinessCategoryContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
