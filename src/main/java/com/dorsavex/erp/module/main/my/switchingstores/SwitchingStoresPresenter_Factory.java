/*
 * Builds SwitchingStoresPresenter instances. newInstance passes the repository to the constructor,
 * and get() then sets the root view through the base presenter injector. The component uses only
 * newInstance and sets the root view itself, so either path ends with a presenter holding both a
 * repository and a view.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingStoresPresenter_Factory implements Factory<SwitchingStoresPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SwitchingStoresContract.View> mRootViewProvider;

  public SwitchingStoresPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SwitchingStoresContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SwitchingStoresPresenter get() {
    // Construction comes first and the root view is set afterwards, so the presenter has no view
    // between the two steps.
    SwitchingStoresPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SwitchingStoresPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SwitchingStoresContract.View> mRootViewProvider) {
    return new SwitchingStoresPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SwitchingStoresPresenter newInstance(IRepository repository) {
    // The repository is not checked for null here; the component checks it before calling.
    return new SwitchingStoresPresenter(repository);
  }
}
