/*
 * Produces CheckItemPresenter objects in two steps: the constructor takes an IRepository from one
 * provider, then the root view from a second provider is written into the finished instance
 * through BasePresenter_MembersInjector. DaggerCheckItemComponent uses only the static newInstance
 * and performs the view step itself.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckItemPresenter_Factory implements Factory<CheckItemPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CheckItemContract.View> mRootViewProvider;

  public CheckItemPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<CheckItemContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CheckItemPresenter get() {
    // Each get() creates a new presenter, and the view is injected only after construction because
    // it is set on the instance rather than passed in.
    CheckItemPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CheckItemPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CheckItemContract.View> mRootViewProvider) {
    return new CheckItemPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CheckItemPresenter newInstance(IRepository repository) {
    return new CheckItemPresenter(repository);
  }
}
