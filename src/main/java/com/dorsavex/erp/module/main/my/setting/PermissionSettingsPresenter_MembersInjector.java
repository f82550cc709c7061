/*
 * Dagger members injector that fills the root view of a PermissionSettingsPresenter that already
 * exists. It delegates to BasePresenter's injector, passing a view taken from the provider on each
 * call.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionSettingsPresenter_MembersInjector implements MembersInjector<PermissionSettingsPresenter> {
    private final Provider<PermissionSettingsContract.View> mRootViewProvider;

    public PermissionSettingsPresenter_MembersInjector(Provider<PermissionSettingsContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<PermissionSettingsPresenter> create(Provider<PermissionSettingsContract.View> mRootViewProvider) {
        return new PermissionSettingsPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(PermissionSettingsPresenter instance) {
        // The provider is queried on every call, so each injected presenter receives whatever view
        // it yields at that moment.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());

    }
}
