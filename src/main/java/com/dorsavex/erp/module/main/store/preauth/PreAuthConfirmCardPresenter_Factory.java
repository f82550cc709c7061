/*
 * Builds PreAuthConfirmCardPresenter instances for Dagger. get() constructs one from the
 * repository provider and then sets its root view through BasePresenter_MembersInjector, so the
 * view is in place only after construction finishes. create wraps both providers for component
 * wiring, and newInstance runs the constructor alone, leaving the view unset.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthConfirmCardPresenter_Factory implements Factory<PreAuthConfirmCardPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<PreAuthConfirmCardContract.View> mRootViewProvider;

    public PreAuthConfirmCardPresenter_Factory(
            Provider<IRepository> repositoryProvider,
            Provider<PreAuthConfirmCardContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public PreAuthConfirmCardPresenter get() {
        // Every call builds a new presenter and pulls a fresh value from each provider. Nothing is
        // cached here.
        PreAuthConfirmCardPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static PreAuthConfirmCardPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                             Provider<PreAuthConfirmCardContract.View> mRootViewProvider) {
        return new PreAuthConfirmCardPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static PreAuthConfirmCardPresenter newInstance(IRepository repositoryManager) {
        return new PreAuthConfirmCardPresenter(repositoryManager);
    }
}
