/*
 * Builds IdiographPresenter instances. get constructs the presenter with a repository taken from
 * its provider, and then sets the inherited root view through the BasePresenter injector. Because
 * the constructor runs first, the root view is not yet set while IdiographPresenter's constructor
 * executes.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdiographPresenter_Factory implements Factory<IdiographPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<IdiographContract.View> mRootViewProvider;

  public IdiographPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<IdiographContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public IdiographPresenter get() {
    // Each get call queries both providers again and returns a new presenter, and nothing is
    // cached here.
    IdiographPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static IdiographPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<IdiographContract.View> mRootViewProvider) {
    return new IdiographPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Runs only the constructor, so a caller using this directly must inject the root view itself.
   */
  public static IdiographPresenter newInstance(IRepository repository) {
    return new IdiographPresenter(repository);
  }
}
