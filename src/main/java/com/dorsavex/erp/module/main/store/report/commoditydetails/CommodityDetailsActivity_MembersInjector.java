/*
 * Sets the presenter and the adapter on a CommodityDetailsActivity from two providers.
 * injectMembers asks each provider once per call, then sets the presenter through the base
 * activity's injector and the adapter through injectMAdapter.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.report.reportadapter.CommodityDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsActivity_MembersInjector implements MembersInjector<CommodityDetailsActivity> {
    private final Provider<CommodityDetailsPresenter> mPresenterProvider;
    private final Provider<CommodityDetailsAdapter> mAdapterProvider;

    public CommodityDetailsActivity_MembersInjector(Provider<CommodityDetailsPresenter> mPresenterProvider, Provider<CommodityDetailsAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<CommodityDetailsActivity> create(Provider<CommodityDetailsPresenter> mPresenterProvider, Provider<CommodityDetailsAdapter> mAdapterProvider) {
        return new CommodityDetailsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(CommodityDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // The presenter is set before the adapter.
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMAdapter(CommodityDetailsActivity instance, CommodityDetailsAdapter mAdapter) {
        // Writes the field directly from another class in the package, so mAdapter must not become
        // private.
        instance.mAdapter = mAdapter;
    }
}
