/*
 * Sets the root view on an existing PreViewPresenter through BasePresenter_MembersInjector. Each
 * injectMembers call asks the provider for the view again, so the instance gets whatever the
 * provider returns at that moment.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreViewPresenter_MembersInjector implements MembersInjector<PreViewPresenter> {

    private final Provider<PreViewContract.View> mRootViewProvider;

    public PreViewPresenter_MembersInjector(Provider<PreViewContract.View> rootViewProvider) {
        this.mRootViewProvider = rootViewProvider;
    }

    public static MembersInjector<PreViewPresenter> create(Provider<PreViewContract.View> rootViewProvider) {
        return new PreViewPresenter_MembersInjector(rootViewProvider);
    }

    @Override
    public void injectMembers(PreViewPresenter instance) {

        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
