/*
 * Builds ShoppingCartPresenter instances for Dagger. Each get constructs one with a repository
 * from the first provider, then sets its root view from the second provider through the
 * BasePresenter setter before returning it.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ShoppingCartContract.View> mRootViewProvider;

  public ShoppingCartPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ShoppingCartContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // The view is set only after construction, so the presenter's constructor cannot use it.
    ShoppingCartPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ShoppingCartContract.View> mRootViewProvider) {
    return new ShoppingCartPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Creates a presenter with no root view; callers must set one themselves, as get does.
   */
  public static ShoppingCartPresenter newInstance(IRepository repository) {
    return new ShoppingCartPresenter(repository);
  }
}
