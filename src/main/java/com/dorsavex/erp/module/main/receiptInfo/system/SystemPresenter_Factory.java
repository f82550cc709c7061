/*
 * Builds SystemPresenter objects, with a new one on every get(). get() constructs the presenter
 * with the repository and then sets its root view, each taken from its provider. newInstance only
 * runs the constructor and sets no view, which is why the component follows it with its own view
 * injection.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SystemContract.View> mRootViewProvider;

  public SystemPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<SystemContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SystemPresenter get() {
    // The view is injected after construction, so it is not yet available inside the constructor.
    SystemPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SystemPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<SystemContract.View> mRootViewProvider) {
    return new SystemPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SystemPresenter newInstance(IRepository repository) {
    return new SystemPresenter(repository);
  }
}
