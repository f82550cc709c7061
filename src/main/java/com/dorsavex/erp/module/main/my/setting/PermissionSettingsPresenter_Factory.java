/*
 * Dagger factory that builds a PermissionSettingsPresenter in two steps: constructor injection
 * with the repository, then field injection of the root view through BasePresenter's members
 * injector. Each get call constructs a new presenter and pulls fresh values from both providers.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionSettingsPresenter_Factory implements Factory<PermissionSettingsPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<PermissionSettingsContract.View> mRootViewProvider;

    public PermissionSettingsPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<PermissionSettingsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public PermissionSettingsPresenter get() {
        PermissionSettingsPresenter instance = newInstance(repositoryProvider.get());
        // The view is set only after the constructor returns, so the presenter's constructor
        // cannot rely on it.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static PermissionSettingsPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<PermissionSettingsContract.View> mRootViewProvider) {
        return new PermissionSettingsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    /**
     * Builds the presenter without its root view; a caller using this directly must inject the
     * view itself.
     */
    public static PermissionSettingsPresenter newInstance(IRepository repository) {
        return new PermissionSettingsPresenter(repository);
    }
}
