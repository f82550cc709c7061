/*
 * Declares the basic-information contract: the presenter saves basic store data from a map, and
 * the view is told when that save succeeds.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 基本信息页。
 */
public interface BasicInformationContract {
    interface View extends IBaseView {
        void getCrmDictionariesEnumSuccess();

        void updateStoreBasicsInfoSuccess();
    }

    interface Presenter extends IBasePresenter {
        void updateStoreBasicsInfo(Map<String, Object> map);
    }
}
