/*
 * Coupon screen presenter that defines no requests and only forwards the injected IRepository to
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class CouponTypePresenter extends BasePresenter<CouponTypeContract.View> implements CouponTypeContract.Presenter {

    @Inject
    public CouponTypePresenter(IRepository repository) {
        super(repository);
    }
}
