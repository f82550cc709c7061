/*
 * Declares the create-brand round trip: the presenter posts the caller's parameters, and the view
 * gets the created brand back.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BrandsEntity;

import java.util.Map;

/**
 * 新建品牌
 */
public interface NewBrandContract {
    interface View extends IBaseView {
        /**
         * Gets the response entity unchanged, with no null check by the presenter.
         */
        void postBrandCreateS(BrandsEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * brandName
         */
        void postBrandCreate(Map<String, Object> params);
    }
}
