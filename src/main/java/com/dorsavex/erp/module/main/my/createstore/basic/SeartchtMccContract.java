/*
 * Contract for the MCC search screen: the presenter's request takes no arguments, and the view
 * receives the resulting list of category models.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BusinessCategoryModel;

import java.util.List;

/**
 * 经营类目列表 (一级类目及其子类目)。
 */
public interface SeartchtMccContract {
    interface View extends IBaseView {
        void postBusinessDrodDwonListS(List<BusinessCategoryModel> list);
    }

    interface Presenter extends IBasePresenter {
        void postBusinessDrodDwonList();
    }
}
