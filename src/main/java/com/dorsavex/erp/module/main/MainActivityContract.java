/*
 * Pairs the main screen's view and presenter. Only the presenter adds methods: push token
 * reporting and the ad switch query.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

public interface MainActivityContract {

    interface View extends IBaseView{

    }

    interface Presenter extends IBasePresenter{
        void settingToken(Map<String, Object> map);

        void getAdSwitch(Map<String, Object> params);
    }
}
