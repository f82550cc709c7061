/*
 * Builds the filter presenter for Dagger: it makes the presenter from the repository, then sets
 * its root view through the base presenter's injector. Both values come from providers read on
 * every get.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWarehouseSelectCommoFilterPresenter_Factory implements Factory<AddWarehouseSelectCommoFilterPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider;

    public AddWarehouseSelectCommoFilterPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public AddWarehouseSelectCommoFilterPresenter get() {
        // The repository goes in through the constructor and the view goes in only after
        // construction, so the presenter's constructor cannot rely on its root view being set.
        AddWarehouseSelectCommoFilterPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static AddWarehouseSelectCommoFilterPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider) {
        return new AddWarehouseSelectCommoFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    /**
     * Makes a bare presenter with no root view; callers must inject the view afterwards.
     */
    public static AddWarehouseSelectCommoFilterPresenter newInstance(IRepository repository) {
        return new AddWarehouseSelectCommoFilterPresenter(repository);
    }
}
