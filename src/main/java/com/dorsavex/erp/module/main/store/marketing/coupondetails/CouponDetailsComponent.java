/*
 * Dagger component that injects CouponDetailsActivity from CouponDetailsModule and the bindings
 * AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CouponDetailsModule.class)
public interface CouponDetailsComponent {

    void inject(CouponDetailsActivity activity);
}
