/*
 * Requests a member's coupons with parameters supplied by the caller. It hands the resulting list,
 * or an error signal, to the coupon list view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MemberCouponEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponListPresenter extends BasePresenter<CouponListContract.View> implements CouponListContract.Presenter {

    @Inject
    public CouponListPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 会员某状态的优惠券 (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void requestListData(Map<String, Object> params) {
        // The params map goes straight to the repository; this presenter adds no keys of its own.
        requestDataWithoutDialog(mRepository.postGetMemberCouponList(params), new HttpCallback<List<MemberCouponEntity>>() {
            @Override
            public void onSuccess(List<MemberCouponEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.onRequestListError();
                }
                // The error callback reaches the view only while it is attached, and the base
                // handler runs afterwards in either case.
                super.onHandleError(msg);
            }
        });
    }
}
