/*
 * Dagger component that injects CouponTypeListFragment from CouponTypeListModule and the bindings
 * AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CouponTypeListModule.class)
public interface CouponTypeListComponent {

    void inject(CouponTypeListFragment fragment);
}
