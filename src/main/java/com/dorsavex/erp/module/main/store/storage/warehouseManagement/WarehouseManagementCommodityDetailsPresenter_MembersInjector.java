/*
 * Sets the root view on a commodity-details presenter that already exists. injectMembers fetches
 * the view from mRootViewProvider on every call and passes it to
 * BasePresenter_MembersInjector.injectMRootView. It neither constructs the presenter nor supplies
 * its repository.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseManagementCommodityDetailsPresenter_MembersInjector implements MembersInjector<WarehouseManagementCommodityDetailsPresenter> {
    private final Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider;

    public WarehouseManagementCommodityDetailsPresenter_MembersInjector(Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<WarehouseManagementCommodityDetailsPresenter> create(Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider) {
        return new WarehouseManagementCommodityDetailsPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(WarehouseManagementCommodityDetailsPresenter instance) {
        // This is the same root-view step that the presenter factory performs after construction.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
