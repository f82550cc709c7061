/*
 * Dagger factory for ShoppingCashierPresenter. get builds a new presenter from the repository
 * provider and then sets mRootView from the view provider, so each call gives a separate
 * presenter. newInstance only runs the constructor and leaves the root view unset; the component
 * fills that in itself.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShoppingCashierPresenter from the repository, then sets its root view.
 */
public final class ShoppingCashierPresenter_Factory implements Factory<ShoppingCashierPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ShoppingCashierContract.View> mRootViewProvider;

  public ShoppingCashierPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ShoppingCashierContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ShoppingCashierPresenter get() {
    ShoppingCashierPresenter instance = newInstance(repositoryProvider.get());
    // The constructor runs first, so mRootView is not yet available inside it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ShoppingCashierPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ShoppingCashierContract.View> mRootViewProvider) {
    return new ShoppingCashierPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ShoppingCashierPresenter newInstance(IRepository repository) {
    return new ShoppingCashierPresenter(repository);
  }
}
