/*
 * Dagger component that injects CouponTypeActivity from CouponTypeModule and the bindings
 * AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CouponTypeModule.class)
public interface CouponTypeComponent {

    void inject(CouponTypeActivity activity);
}
