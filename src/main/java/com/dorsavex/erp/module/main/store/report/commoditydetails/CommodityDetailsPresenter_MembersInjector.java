/*
 * Sets the root view on a CommodityDetailsPresenter that already exists. injectMembers asks the
 * view provider once per call and hands the result to the base presenter's injector.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsPresenter_MembersInjector implements MembersInjector<CommodityDetailsPresenter> {
    private final Provider<CommodityDetailsContract.View> mRootViewProvider;

    public CommodityDetailsPresenter_MembersInjector(Provider<CommodityDetailsContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<CommodityDetailsPresenter> create(Provider<CommodityDetailsContract.View> mRootViewProvider) {
        return new CommodityDetailsPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(CommodityDetailsPresenter instance) {
        // Overwrites any root view the presenter already holds.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
