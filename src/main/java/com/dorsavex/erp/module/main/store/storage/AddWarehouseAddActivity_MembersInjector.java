/*
 * Fills the add screen's two injected fields. The presenter is set through the base activity's
 * injector and the adapter directly. Each value is taken from its provider at injection time.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarehouseAddActivity_MembersInjector implements MembersInjector<AddWarehouseAddActivity>
{

    private final Provider<AddWarehouseAddPresenter> mPresenterProvider;
    private final Provider<AddWarehouseAdapter> mAdapterProvider;

    public AddWarehouseAddActivity_MembersInjector(Provider<AddWarehouseAddPresenter> mPresenterProvider, Provider<AddWarehouseAdapter> mAdapterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<AddWarehouseAddActivity> create(Provider<AddWarehouseAddPresenter> mPresenterProvider, Provider<AddWarehouseAdapter> mAdapterProvider)
    {
        return new AddWarehouseAddActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(AddWarehouseAddActivity instance)
    {

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static, so the field can be set without a provider. It writes mAdapter directly, so that
     * field must stay visible within the package.
     */
    public static void injectMAdapter(AddWarehouseAddActivity instance, AddWarehouseAdapter mAdapter)
    {
        instance.mAdapter = mAdapter;
    }
}
