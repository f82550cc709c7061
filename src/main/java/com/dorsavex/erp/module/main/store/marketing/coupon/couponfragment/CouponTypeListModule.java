/*
 * Dagger module for the coupon list fragment; it returns the fragment's view and a new
 * CouponTypeAdapter for each request.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.module.main.store.marketing.adapter.CouponTypeAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 优惠券列表: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class CouponTypeListModule {

    private CouponTypeListContract.View view;

    public CouponTypeListModule(CouponTypeListContract.View view) {
        this.view = view;
    }

    @Provides
    CouponTypeListContract.View provideCouponTypeListView() {
        return this.view;
    }

    @Provides
    CouponTypeAdapter providesRefundAdapter() {
        return new CouponTypeAdapter();
    }
}
