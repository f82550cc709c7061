/*
 * Dagger factory for PreViewPresenter. get builds a presenter from the repository provider, then
 * sets its root view through BasePresenter_MembersInjector. Each get call makes a new presenter
 * and calls each provider once.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 概览页
 *
 */

public final class PreViewPresenter_Factory implements Factory<PreViewPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<PreViewContract.View> mRootViewProvider;


    public PreViewPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<PreViewContract.View> rootViewProvider) {

        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = rootViewProvider;

    }

    @Override
    public PreViewPresenter get() {
        // Construction comes first and field injection second, so the root view is not yet set
        // while the constructor runs.
        PreViewPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static PreViewPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                  Provider<PreViewContract.View> viewProvider) {
        return new PreViewPresenter_Factory(repositoryProvider, viewProvider);
    }

    /**
     * Returns a presenter with no root view. DaggerPreViewComponent injects the view itself right
     * after this call.
     */
    public static PreViewPresenter newInstance(IRepository repository) {
        return new PreViewPresenter(repository);
    }
}
