/*
 * Sets the root view on a presenter that already exists, reading the view provider on each
 * injectMembers call and passing it to the base presenter's injector.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarehouseSelectCommoFilterPresenter_MembersInjector implements MembersInjector<AddWarehouseSelectCommoFilterPresenter> {
    private final Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider;

    public AddWarehouseSelectCommoFilterPresenter_MembersInjector(Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<AddWarehouseSelectCommoFilterPresenter> create(Provider<AddWarehouseSelectCommoFilterContract.View> mRootViewProvider) {
        return new AddWarehouseSelectCommoFilterPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(AddWarehouseSelectCommoFilterPresenter instance) {
        // The view is read from the provider at injection time, not when this injector is created.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
