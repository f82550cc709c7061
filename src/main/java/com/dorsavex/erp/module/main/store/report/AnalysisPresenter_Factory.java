/*
 * Dagger factory for AnalysisPresenter. get builds a presenter from the repository provider, then
 * sets its root view through BasePresenter_MembersInjector. Each get call makes a new presenter
 * and calls each provider once.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisPresenter_Factory implements Factory<AnalysisPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<AnalysisContract.View> mRootViewProvider;


    public AnalysisPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<AnalysisContract.View> rootViewProvider) {

        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = rootViewProvider;

    }

    @Override
    public AnalysisPresenter get() {
        // Construction comes first and field injection second, so the root view is not yet set
        // while the constructor runs.
        AnalysisPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static AnalysisPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                   Provider<AnalysisContract.View> viewProvider) {
        return new AnalysisPresenter_Factory(repositoryProvider, viewProvider);
    }

    /**
     * Returns a presenter with no root view. Callers such as DaggerAnalysisComponent must inject
     * it afterwards.
     */
    public static AnalysisPresenter newInstance(IRepository repository) {
        return new AnalysisPresenter(repository);
    }
}
