/*
 * Sets the root view on an existing AnalysisPresenter through BasePresenter_MembersInjector. Each
 * injectMembers call asks the provider for the view again, so the instance gets whatever the
 * provider returns at that moment.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisPresenter_MembersInjector implements MembersInjector<AnalysisPresenter> {

    private final Provider<AnalysisContract.View> mRootViewProvider;

    public AnalysisPresenter_MembersInjector(Provider<AnalysisContract.View> rootViewProvider) {
        this.mRootViewProvider = rootViewProvider;
    }

    public static MembersInjector<AnalysisPresenter> create(Provider<AnalysisContract.View> rootViewProvider) {
        return new AnalysisPresenter_MembersInjector(rootViewProvider);
    }

    @Override
    public void injectMembers(AnalysisPresenter instance) {

        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
