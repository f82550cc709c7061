/*
 * Sets only the root view on an existing add-screen presenter, using the base presenter's
 * injector. The repository is left alone, since the presenter receives it through its constructor.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarehouseAddPresenter_MembersInjector implements MembersInjector<AddWarehouseAddPresenter>
{

    private final Provider<AddWarehouseAddContract.View> mRootViewProvider;

    public AddWarehouseAddPresenter_MembersInjector(Provider<AddWarehouseAddContract.View> mRootViewProvider)
    {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<AddWarehouseAddPresenter> create(Provider<AddWarehouseAddContract.View> mRootViewProvider)
    {
        return new AddWarehouseAddPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(AddWarehouseAddPresenter instance)
    {

        // A view is requested from the provider on every call.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }

}
