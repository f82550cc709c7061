/*
 * Builds MemberDetailsPresenter for injection. The repository goes in through the constructor, and
 * BasePresenter_MembersInjector sets the root view afterward. Both providers are read again on
 * every get, so each call returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailsPresenter_Factory implements Factory<MemberDetailsPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<MemberDetailsContract.View> mRootViewProvider;

    public MemberDetailsPresenter_Factory(
            Provider<IRepository> repositoryProvider,
            Provider<MemberDetailsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public MemberDetailsPresenter get() {
        MemberDetailsPresenter instance = newInstance(repositoryProvider.get());
        // The view is set only after construction, so the presenter's constructor cannot use it.
        // It is present once get returns.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static MemberDetailsPresenter_Factory create(
            Provider<IRepository> repositoryProvider,
            Provider<MemberDetailsContract.View> mRootViewProvider) {
        return new MemberDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static MemberDetailsPresenter newInstance(IRepository repository) {
        return new MemberDetailsPresenter(repository);
    }
}
