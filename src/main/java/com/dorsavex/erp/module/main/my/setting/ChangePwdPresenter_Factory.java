/*
 * Creates ChangePwdPresenter objects for Dagger from two providers. The repository goes into the
 * constructor, and the root view is then set on the built instance through
 * BasePresenter_MembersInjector. A component may skip this class and call newInstance itself, and
 * it must then inject the view separately.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ChangePwdContract.View> mRootViewProvider;

  public ChangePwdPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<ChangePwdContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // Every get() calls new, so presenters are never shared between callers.
    ChangePwdPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ChangePwdPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ChangePwdContract.View> mRootViewProvider) {
    return new ChangePwdPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ChangePwdPresenter newInstance(IRepository repository) {
    return new ChangePwdPresenter(repository);
  }
}
