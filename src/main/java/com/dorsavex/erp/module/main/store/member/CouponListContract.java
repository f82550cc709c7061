/*
 * Contract between the member coupon list fragment and its presenter. It has one request method
 * that takes a parameter map, and the answer is either a list callback or an error callback with
 * no arguments.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MemberCouponEntity;

import java.util.List;
import java.util.Map;

public interface CouponListContract {

    interface View extends IBaseView {
        void onRequestListSuccess(List<MemberCouponEntity> data);

        void onRequestListError();
    }

    interface Presenter extends IBasePresenter {
        void requestListData(Map<String, Object> params);
    }
}
