/*
 * Dagger module whose one provider returns the view given at construction. Unlike the list
 * modules, it supplies no adapter.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import dagger.Module;
import dagger.Provides;

/**
 * 优惠券: 把界面交给 presenter 的 mRootView
 */
@Module
public class CouponTypeModule {

    private CouponTypeContract.View view;

    public CouponTypeModule(CouponTypeContract.View view) {
        this.view = view;
    }

    @Provides
    CouponTypeContract.View provideCouponTypeView() {
        return this.view;
    }
}
