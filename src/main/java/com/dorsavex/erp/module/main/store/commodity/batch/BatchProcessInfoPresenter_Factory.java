/*
 * Creates a new BatchProcessInfoPresenter on each get. The repository goes to the constructor, and
 * the root view is then set through the base presenter's injector. Both values are read from their
 * providers on every call.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchProcessInfoPresenter_Factory implements Factory<BatchProcessInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<BatchProcessInfoContract.View> mRootViewProvider;

  public BatchProcessInfoPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<BatchProcessInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public BatchProcessInfoPresenter get() {
    // The constructor argument comes first and the field second, since the root view can only be
    // set once the instance exists.
    BatchProcessInfoPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static BatchProcessInfoPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<BatchProcessInfoContract.View> mRootViewProvider) {
    return new BatchProcessInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter without its root view; a caller using only this method must set the root
   * view itself.
   */
  public static BatchProcessInfoPresenter newInstance(IRepository repository) {
    return new BatchProcessInfoPresenter(repository);
  }
}
