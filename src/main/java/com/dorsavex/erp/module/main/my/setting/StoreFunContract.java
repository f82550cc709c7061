/*
 * Pairs the store feature screen's view callbacks with presenter calls that read and change
 * feature states.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.StoreFunEntity;

import java.util.List;

public interface StoreFunContract {
    interface View extends IBaseView {
        void getStateSuccess(List<StoreFunEntity> data);

        void setStateSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * list holds the request maps. The activity sends one map with KeyValue, CompanyId,
         * StoreId, DepthLevel, TrafficType, KeyName and Id.
         */
        void setState(List<Object> list);

        void getState();
    }

}
