/*
 * Supplies the coupon list view given at construction, and a new member coupon adapter each time
 * one is injected.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberCouponAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员优惠券列表: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class CouponListModule {

    /**
     * Must be non-null, because Dagger rejects a null result from the view provider.
     */
    private CouponListContract.View view;

    public CouponListModule(CouponListContract.View view) {
        this.view = view;
    }

    @Provides
    CouponListContract.View provideCouponListFragmentView() {
        return this.view;
    }

    @Provides
    MemberCouponAdapter providesAdapter() {
        return new MemberCouponAdapter();
    }
}
