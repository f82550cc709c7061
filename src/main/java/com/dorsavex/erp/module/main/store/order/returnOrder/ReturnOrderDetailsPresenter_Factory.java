/*
 * Builds ReturnOrderDetailsPresenter from a repository, then sets the contract view into the base
 * presenter's root view field. Construction comes first and view injection second, so the root
 * view is not set while the constructor runs.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReturnOrderDetailsPresenter_Factory implements Factory<ReturnOrderDetailsPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<ReturnOrderDetailsContract.View> mRootViewProvider;

    public ReturnOrderDetailsPresenter_Factory(Provider<IRepository> repositoryProvider,
                                               Provider<ReturnOrderDetailsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public ReturnOrderDetailsPresenter get() {
        // Each get call takes a repository from its provider and makes a new presenter.
        ReturnOrderDetailsPresenter instance = newInstance(repositoryProvider.get());
        // The view is set after construction; code in the presenter constructor cannot use it.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static ReturnOrderDetailsPresenter_Factory create(
            Provider<IRepository> repositoryProvider,
            Provider<ReturnOrderDetailsContract.View> mRootViewProvider) {
        return new ReturnOrderDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    // Builds a presenter with only the repository; the root view stays unset unless injected
    // afterwards.
    public static ReturnOrderDetailsPresenter newInstance(IRepository repository) {
        return new ReturnOrderDetailsPresenter(repository);
    }
}
