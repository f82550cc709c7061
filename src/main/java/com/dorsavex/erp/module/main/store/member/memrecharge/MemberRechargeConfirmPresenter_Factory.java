/*
 * Creates presenters for Dagger. get() builds one from the repository provider and then sets its
 * root view from the view provider, so the view arrives after construction instead of through the
 * constructor. newInstance only constructs and leaves the root view unset; the component calls it
 * and sets the view itself. Each get() call makes a new presenter.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeConfirmPresenter_Factory implements Factory<MemberRechargeConfirmPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<MemberRechargeConfirmContract.View> mRootViewProvider;

    public MemberRechargeConfirmPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<MemberRechargeConfirmContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public MemberRechargeConfirmPresenter get() {
        MemberRechargeConfirmPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static MemberRechargeConfirmPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<MemberRechargeConfirmContract.View> mRootViewProvider) {
        return new MemberRechargeConfirmPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    public static MemberRechargeConfirmPresenter newInstance(IRepository repository) {
        return new MemberRechargeConfirmPresenter(repository);
    }
}
