/*
 * Creates the add screen's presenter in two steps: construct it with the repository from its
 * provider, then set the root view through the base presenter's injector. Each get builds a new
 * presenter. newInstance alone does only the first step, so a presenter made that way has no root
 * view until it is injected.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWarehouseAddPresenter_Factory implements Factory<AddWarehouseAddPresenter>
{

    private final Provider<IRepository> repositoryProvider;
    private final Provider<AddWarehouseAddContract.View> mRootViewProvider;

    public AddWarehouseAddPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<AddWarehouseAddContract.View> mRootViewProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public AddWarehouseAddPresenter get()
    {

        AddWarehouseAddPresenter   instance = newInstance(repositoryProvider.get());
        // The root view is set after construction, so the presenter's constructor cannot use it.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());

        return instance;
    }

    public static AddWarehouseAddPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<AddWarehouseAddContract.View> mRootViewProvider)
    {
        return new AddWarehouseAddPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static AddWarehouseAddPresenter newInstance(IRepository repository)
    {
        return new AddWarehouseAddPresenter(repository);
    }
}
