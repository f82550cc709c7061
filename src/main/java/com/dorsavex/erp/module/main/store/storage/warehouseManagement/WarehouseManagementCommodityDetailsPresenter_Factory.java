/*
 * Builds the commodity-details presenter in two steps. First it constructs the presenter with the
 * repository from repositoryProvider, then it sets the root view through
 * BasePresenter_MembersInjector. Each get call constructs a fresh presenter and reads both
 * providers again.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseManagementCommodityDetailsPresenter_Factory implements Factory<WarehouseManagementCommodityDetailsPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider;

    public WarehouseManagementCommodityDetailsPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public WarehouseManagementCommodityDetailsPresenter get() {
        // The root view is set only after construction, so the presenter's constructor cannot use
        // it.
        WarehouseManagementCommodityDetailsPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static WarehouseManagementCommodityDetailsPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<WarehouseManagementCommodityDetailsContract.View> mRootViewProvider) {
        return new WarehouseManagementCommodityDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    /**
     * Does constructor injection only; a caller using this directly must set the root view itself.
     */
    public static WarehouseManagementCommodityDetailsPresenter newInstance(IRepository repository) {
        return new WarehouseManagementCommodityDetailsPresenter(repository);
    }
}
