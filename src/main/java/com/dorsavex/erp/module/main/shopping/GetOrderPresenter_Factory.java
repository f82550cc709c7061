/*
 * Builds GetOrderPresenter objects, with a new one on every get(). get() runs the constructor with
 * the provider's repository and then injects the root view from the second provider. newInstance
 * stops after the constructor and sets no view, so a caller that uses it must set the view itself,
 * as the component does.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderPresenter_Factory implements Factory<GetOrderPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<GetOrderContract.View> mRootViewProvider;

  public GetOrderPresenter_Factory(Provider<IRepository> repositoryProvider, Provider<GetOrderContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public GetOrderPresenter get() {
    // The view is set only after construction, so it is not yet available while the constructor
    // runs.
    GetOrderPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static GetOrderPresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<GetOrderContract.View> mRootViewProvider) {
    return new GetOrderPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static GetOrderPresenter newInstance(IRepository repository) {
    return new GetOrderPresenter(repository);
  }
}
