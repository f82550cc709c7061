/*
 * Loads one page of coupons for a given state through IRepository without the loading dialog, and
 * reports success or failure to the fragment's view.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponTypeListPresenter extends BasePresenter<CouponTypeListContract.View> implements CouponTypeListContract.Presenter {

    @Inject
    public CouponTypeListPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 某状态的优惠券分页列表 {Page, PageSize, activityState} (下拉刷新自带转圈, 不显示加载框)
     */
    @Override
    public void postCouponList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.postCouponList(params), new HttpCallback<BasePageEntity<List<CouponTypeEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<CouponTypeEntity>> data, String msg) {
                // data is delivered without a check; if no view is held, the page is dropped.
                if (mRootView != null) {
                    mRootView.postCouponListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // The view is told about the error before the base handling runs, which is the
                // reverse of the order in SequentialInventoryPresenter.
                if (mRootView != null) {
                    mRootView.postCouponListError();
                }
                super.onHandleError(msg);
            }
        });
    }
}
