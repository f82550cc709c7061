/*
 * Builds EditExchangeGoodsPresenter instances from a repository provider and a view provider.
 * get() constructs a new presenter with the repository and then sets its root view. A presenter
 * from get() is therefore complete, while one from newInstance alone has no root view yet.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditExchangeGoodsPresenter_Factory implements Factory<EditExchangeGoodsPresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<EditExchangeGoodsContract.View> mRootViewProvider;

    public EditExchangeGoodsPresenter_Factory(
            Provider<IRepository> repositoryProvider, Provider<EditExchangeGoodsContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public EditExchangeGoodsPresenter get() {
        // The constructor takes only the repository; the root view is set after construction.
        EditExchangeGoodsPresenter instance = newInstance(repositoryProvider.get());
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static EditExchangeGoodsPresenter_Factory create(Provider<IRepository> repositoryProvider,
                                                            Provider<EditExchangeGoodsContract.View> mRootViewProvider) {
        return new EditExchangeGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    /**
     * Used by components that set the root view themselves after construction.
     */
    public static EditExchangeGoodsPresenter newInstance(IRepository repository) {
        return new EditExchangeGoodsPresenter(repository);
    }
}
