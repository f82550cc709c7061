/*
 * Creates the first screen's presenter: it builds the presenter from the provided repository, then
 * sets the root view through the base presenter's injector before returning it. Every get yields a
 * new presenter.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWarehousePresenter_Factory implements Factory<AddWarehousePresenter>
{

    private final Provider<IRepository> repositoryProvider;
    private final Provider<AddWarehouseContract.View> mRootViewProvider;

    public AddWarehousePresenter_Factory(Provider<IRepository> repositoryProvider, Provider<AddWarehouseContract.View> mRootViewProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public AddWarehousePresenter get()
    {

        AddWarehousePresenter   instance = newInstance(repositoryProvider.get());
        // The view is set on an instance that is already built, so only code that runs after get
        // returns can rely on it.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());

        return instance;
    }

    public static AddWarehousePresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<AddWarehouseContract.View> mRootViewProvider)
    {
        return new AddWarehousePresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static AddWarehousePresenter newInstance(IRepository repository)
    {
        return new AddWarehousePresenter(repository);
    }
}
