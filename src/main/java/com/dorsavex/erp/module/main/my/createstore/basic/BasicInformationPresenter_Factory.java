/*
 * Builds BasicInformationPresenter objects for Dagger. get() takes a repository from its provider,
 * constructs the presenter through newInstance, and then sets the root view from the second
 * provider before returning it. Because the view is assigned after construction, the presenter's
 * constructor runs without a view. create and newInstance are static entry points, so a component
 * can wire the providers or build the presenter without them.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInformationPresenter_Factory implements Factory<BasicInformationPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BasicInformationContract.View> mRootViewProvider;

  public BasicInformationPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BasicInformationContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BasicInformationPresenter get() {
    BasicInformationPresenter instance = newInstance(repositoryProvider.get());
    // Both providers are asked again on every get(), so whether the repository or view is shared
    // depends on how those providers are scoped.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BasicInformationPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<BasicInformationContract.View> mRootViewProvider) {
    return new BasicInformationPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static BasicInformationPresenter newInstance(IRepository repository) {
    return new BasicInformationPresenter(repository);
  }
}
