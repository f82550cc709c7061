/*
 * Creates SpecificationInfoPresenter instances from a repository provider and a view provider.
 * get() builds the presenter with the repository and then sets its root view.
 * DaggerSpecificationInfoComponent does the same two steps but uses only the static newInstance.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecificationInfoPresenter_Factory implements Factory<SpecificationInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SpecificationInfoContract.View> mRootViewProvider;

  public SpecificationInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SpecificationInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SpecificationInfoPresenter get() {
    // The root view is set only after construction, so the presenter's constructor cannot see it.
    // Each get() returns a new presenter.
    SpecificationInfoPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SpecificationInfoPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SpecificationInfoContract.View> mRootViewProvider) {
    return new SpecificationInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SpecificationInfoPresenter newInstance(IRepository repository) {
    return new SpecificationInfoPresenter(repository);
  }
}
