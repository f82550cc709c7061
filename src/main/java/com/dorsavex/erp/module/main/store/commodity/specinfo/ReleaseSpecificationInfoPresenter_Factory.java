/*
 * Creates ReleaseSpecificationInfoPresenter instances from a repository, then sets their root view
 * through the base-presenter injector. The constructor takes only the repository; the view is set
 * as a field on the finished instance, so construction must come first. get takes a new value from
 * each provider on every call. The static newInstance only runs the constructor; the component
 * uses it and sets the view itself.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseSpecificationInfoPresenter_Factory implements Factory<ReleaseSpecificationInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider;

  public ReleaseSpecificationInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReleaseSpecificationInfoPresenter get() {
    // The repository goes in through the constructor and the root view afterwards; swapping these
    // steps would leave no instance to set the view on.
    ReleaseSpecificationInfoPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReleaseSpecificationInfoPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ReleaseSpecificationInfoContract.View> mRootViewProvider) {
    return new ReleaseSpecificationInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReleaseSpecificationInfoPresenter newInstance(IRepository repository) {
    return new ReleaseSpecificationInfoPresenter(repository);
  }
}
