/*
 * Creates PreAuthDetailPresenter instances for the detail screen's Dagger component. get()
 * constructs one with the repository and then sets its root view through
 * BasePresenter_MembersInjector. create captures the two providers, and newInstance runs the
 * constructor alone, leaving the view unset.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthDetailPresenter_Factory implements Factory<PreAuthDetailPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<PreAuthDetailContract.View> mRootViewProvider;

    public PreAuthDetailPresenter_Factory(
            Provider<IRepository> repositoryProvider,
            Provider<PreAuthDetailContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public PreAuthDetailPresenter get() {
        // Each call yields a new presenter. The view provider is read only after construction, so
        // the constructor never sees the view.
        PreAuthDetailPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static PreAuthDetailPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                        Provider<PreAuthDetailContract.View> mRootViewProvider) {
        return new PreAuthDetailPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static PreAuthDetailPresenter newInstance(IRepository repositoryManager) {
        return new PreAuthDetailPresenter(repositoryManager);
    }
}
