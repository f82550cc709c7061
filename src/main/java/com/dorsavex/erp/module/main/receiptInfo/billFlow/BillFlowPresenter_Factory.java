/*
 * Builds presenters for the bill flow screen. Each get creates a presenter from a repository taken
 * from its provider, then sets the root view through the base presenter injector.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillFlowPresenter_Factory implements Factory<BillFlowPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<BillFlowContract.View> mRootViewProvider;

    public BillFlowPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<BillFlowContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public BillFlowPresenter get() {
        // Each get builds a new presenter and queries both providers again.
        BillFlowPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static BillFlowPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<BillFlowContract.View> mRootViewProvider) {
        return new BillFlowPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static BillFlowPresenter newInstance(IRepository repository) {
        return new BillFlowPresenter(repository);
    }
}
