/*
 * Builds BusinessCategoryTypePresenter objects for Dagger. get() takes a repository from its
 * provider, constructs the presenter through newInstance, and then sets the root view from the
 * second provider before returning it. Because the view is assigned after construction, the
 * presenter's constructor runs without a view. create and newInstance are static entry points, so
 * a component can wire the providers or build the presenter without them.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCategoryTypePresenter_Factory implements Factory<BusinessCategoryTypePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BusinessCategoryTypeContract.View> mRootViewProvider;

  public BusinessCategoryTypePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<BusinessCategoryTypeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BusinessCategoryTypePresenter get() {
    BusinessCategoryTypePresenter instance = newInstance(repositoryProvider.get());
    // Both providers are asked again on every get(), so whether the repository or view is shared
    // depends on how those providers are scoped.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BusinessCategoryTypePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<BusinessCategoryTypeContract.View> mRootViewProvider) {
    return new BusinessCategoryTypePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static BusinessCategoryTypePresenter newInstance(IRepository repository) {
    return new BusinessCategoryTypePresenter(repository);
  }
}
