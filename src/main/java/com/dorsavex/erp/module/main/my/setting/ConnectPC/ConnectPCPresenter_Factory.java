/*
 * Builds a ConnectPCPresenter in two steps: the constructor receives the repository, then the base
 * presenter's root-view field is set from the second provider.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectPCPresenter_Factory implements Factory<ConnectPCPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ConnectPCContract.View> mRootViewProvider;

  public ConnectPCPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ConnectPCContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  // Each call makes a new presenter and pulls from both providers. The view is injected only after
  // construction because it is a field, not a constructor argument.
  @Override
  public ConnectPCPresenter get() {
    ConnectPCPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ConnectPCPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ConnectPCContract.View> mRootViewProvider) {
    return new ConnectPCPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Constructor-only path; the caller must inject the root view itself, as
  // DaggerConnectPCComponent does.
  public static ConnectPCPresenter newInstance(IRepository repository) {
    return new ConnectPCPresenter(repository);
  }
}
