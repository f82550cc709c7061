/*
 * Builds a CommodityDetailsPresenter in two steps: the constructor takes only the repository, then
 * the root view is set through the base presenter's member injection. The root view is therefore
 * not yet set while the constructor runs.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityDetailsPresenter_Factory implements Factory<CommodityDetailsPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<CommodityDetailsContract.View> mRootViewProvider;

    public CommodityDetailsPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<CommodityDetailsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public CommodityDetailsPresenter get() {
        // Each get builds a new presenter and asks both providers again.
        CommodityDetailsPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static CommodityDetailsPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<CommodityDetailsContract.View> mRootViewProvider) {
        return new CommodityDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static CommodityDetailsPresenter newInstance(IRepository repository) {
        return new CommodityDetailsPresenter(repository);
    }
}
