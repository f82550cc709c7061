/*
 * Contract for one coupon list page. The presenter posts the query map, and the view gets either a
 * page of coupons or a bare error call with no message.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;

import java.util.List;
import java.util.Map;

public interface CouponTypeListContract {

    interface View extends IBaseView {
        void postCouponListSuccess(BasePageEntity<List<CouponTypeEntity>> entity);

        void postCouponListError();
    }

    interface Presenter extends IBasePresenter {
        void postCouponList(Map<String, Object> params);
    }
}
