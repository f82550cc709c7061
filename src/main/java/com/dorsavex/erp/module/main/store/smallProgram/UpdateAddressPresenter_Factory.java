/*
 * Builds an UpdateAddressPresenter for Dagger. On each get call it takes an IRepository from its
 * provider and constructs the presenter with it. It then injects the root view through
 * BasePresenter_MembersInjector before returning the presenter.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressPresenter_Factory implements Factory<UpdateAddressPresenter> {
  private final Provider<UpdateAddressContract.View> mRootViewProvider;

  private final Provider<IRepository> repositoryProvider;

  public UpdateAddressPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<UpdateAddressContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public UpdateAddressPresenter get() {
    UpdateAddressPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after the constructor returns, so this factory has not yet
    // supplied it while the presenter is being constructed.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static UpdateAddressPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<UpdateAddressContract.View> mRootViewProvider) {
    return new UpdateAddressPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static UpdateAddressPresenter newInstance(IRepository repository) {
    return new UpdateAddressPresenter(repository);
  }
}
