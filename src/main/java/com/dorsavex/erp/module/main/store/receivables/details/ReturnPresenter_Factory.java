/*
 * Dagger factory that builds ReturnPresenter from the repository provider and then injects
 * mRootView through BasePresenter_MembersInjector. The view is therefore set only after
 * construction and is not available inside the constructor. newInstance creates a presenter
 * without the view.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnPresenter_Factory implements Factory<ReturnPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<ReturnContract.View> mRootViewProvider;

    public ReturnPresenter_Factory(Provider<IRepository> repositoryProvider,
                                   Provider<ReturnContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public ReturnPresenter get() {
        ReturnPresenter instance = newInstance(repositoryProvider.get());
        // Every get call makes a new presenter and sets its view from the provider.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static ReturnPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                 Provider<ReturnContract.View> mRootViewProvider) {
        return new ReturnPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static ReturnPresenter newInstance(IRepository repository) {
        return new ReturnPresenter(repository);
    }
}
