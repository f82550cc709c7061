/*
 * Builds SelectBranchPresenter for Dagger in two steps. First the presenter is constructed with
 * the repository. Then its base-class root view is filled in from the view provider. The presenter
 * therefore has no view during its constructor.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBranchPresenter_Factory implements Factory<SelectBranchPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectBranchContract.View> mRootViewProvider;

  public SelectBranchPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectBranchContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectBranchPresenter get() {
    // Each get call asks both providers afresh and returns a new presenter.
    SelectBranchPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so code in the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectBranchPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectBranchContract.View> mRootViewProvider) {
    return new SelectBranchPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Only the repository goes through the constructor; the view comes later by member injection.
   */
  public static SelectBranchPresenter newInstance(IRepository repository) {
    return new SelectBranchPresenter(repository);
  }
}
