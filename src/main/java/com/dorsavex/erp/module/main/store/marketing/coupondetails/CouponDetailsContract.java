/*
 * Contract for two lookups by id, one for a coupon and one for a promotion. Each is answered
 * through its own view success method, and neither has a failure callback.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;

public interface CouponDetailsContract {

    interface View extends IBaseView {
        void getPromotionDetailSuccess(CouponDetailsEntity entity);

        void getFindCouponSuccess(CouponTypeEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void getFindCoupon(String id);

        void getPromotionDetail(String id);
    }
}
