/*
 * Sets the root view on a PreAuthConfirmCardPresenter that already exists, so Dagger can fill the
 * view into an instance it did not construct. The work is handed to the shared
 * BasePresenter_MembersInjector, the same step the factory runs after construction.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreAuthConfirmCardPresenter_MembersInjector implements MembersInjector<PreAuthConfirmCardPresenter> {
    private final Provider<PreAuthConfirmCardContract.View> mRootViewProvider;

    public PreAuthConfirmCardPresenter_MembersInjector(Provider<PreAuthConfirmCardContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<PreAuthConfirmCardPresenter> create(Provider<PreAuthConfirmCardContract.View> mRootViewProvider) {
        return new PreAuthConfirmCardPresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(PreAuthConfirmCardPresenter instance) {
        // The view provider is queried anew on each call.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    }
}
