/*
 * Builds MemberListPresenter instances for the dependency graph. get() first creates the presenter
 * with a repository from repositoryProvider, then sets its root view through
 * BasePresenter_MembersInjector. Each get() call asks both providers again and constructs a new
 * presenter, so callers that need one shared instance must cache it themselves.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListPresenter_Factory implements Factory<MemberListPresenter> {
    private final Provider<IRepository> repositoryProvider;
    private final Provider<MemberListContract.View> mRootViewProvider;

    public MemberListPresenter_Factory(
            Provider<IRepository> repositoryProvider,
            Provider<MemberListContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public MemberListPresenter get() {
        // The constructor receives only the repository, so the view must be injected in a separate
        // step on the next line.
        MemberListPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static MemberListPresenter_Factory create(
            Provider<IRepository> repositoryProvider,
            Provider<MemberListContract.View> mRootViewProvider) {
        return new MemberListPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static MemberListPresenter newInstance(IRepository repository) {
        return new MemberListPresenter(repository);
    }
}
