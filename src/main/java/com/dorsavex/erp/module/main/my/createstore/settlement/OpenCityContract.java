/*
 * Opening-city picker: the presenter's single request fetches the city list, and the view receives
 * it through getOpenCityNamesS.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.OpenCityEntity;

import java.util.List;

/**
 * 开户城市列表。
 */
public interface OpenCityContract {
    interface View extends IBaseView {
        void getOpenCityNamesS(List<OpenCityEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void getOpenCityNames();
    }
}
