/*
 * Fetches either a coupon or a promotion by id through IRepository and passes a non-null result to
 * the view. A null body or a missing view means no callback at all. In both requests, errors fall
 * through to the default HttpCallback handling.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class CouponDetailsPresenter extends BasePresenter<CouponDetailsContract.View> implements CouponDetailsContract.Presenter {

    @Inject
    public CouponDetailsPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 优惠券详情
     */
    @Override
    public void getFindCoupon(String id) {
        requestData(mRepository.getFindCouponDetail(id), new HttpCallback<CouponTypeEntity>() {
            @Override
            public void onSuccess(CouponTypeEntity data, String msg) {
                // Both the view and data must be non-null, so a success with an empty body leaves
                // the screen unchanged.
                if (mRootView != null && data != null) {
                    mRootView.getFindCouponSuccess(data);
                }
            }
        });
    }

    /**
     * 促销活动详情 (特价、折扣、满减、换购、赠品)
     */
    @Override
    public void getPromotionDetail(String id) {
        // Follows the same pattern as getFindCoupon, but calls getPromotionDetail and delivers a
        // CouponDetailsEntity.
        requestData(mRepository.getPromotionDetail(id), new HttpCallback<CouponDetailsEntity>() {
            @Override
            public void onSuccess(CouponDetailsEntity data, String msg) {
                if (mRootView != null && data != null) {
                    mRootView.getPromotionDetailSuccess(data);
                }
            }
        });
    }
}
