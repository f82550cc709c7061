/*
 * Dagger factory for UserInfoPresenter: get builds a new presenter from the repository provider,
 * then sets its root view through BasePresenter's members injector. The view is set only after
 * construction, so the presenter's constructor cannot use it. Each get call returns a new instance
 * and pulls once from both providers.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<UserInfoContract.View> mRootViewProvider;

  public UserInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<UserInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<UserInfoContract.View> mRootViewProvider) {
    return new UserInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static UserInfoPresenter newInstance(IRepository repository) {
    return new UserInfoPresenter(repository);
  }
}
