/*
 * Dagger module for the detail screen; it gives the view passed at construction and new instances
 * of the applicable-commodities and swap adapters.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.module.main.store.marketing.adapter.ApplicableCommoditiesAdapter;
import com.dorsavex.erp.module.main.store.marketing.adapter.CommoditySwapAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 优惠券/活动详情: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class CouponDetailsModule {

    private CouponDetailsContract.View view;

    public CouponDetailsModule(CouponDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    CouponDetailsContract.View provideCouponDetailsView() {
        return this.view;
    }

    @Provides
    ApplicableCommoditiesAdapter providesCommoditiesAdapter() {
        return new ApplicableCommoditiesAdapter();
    }

    @Provides
    CommoditySwapAdapter providesSwapAdapter() {
        return new CommoditySwapAdapter();
    }
}
