/*
 * Builds a RefundSubmittedPresenter in two steps. The constructor receives the repository, and
 * then the view is set through BasePresenter's members injector. Each get() asks both providers
 * again, so whether instances are shared depends on the providers passed in, not on this factory.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundSubmittedPresenter_Factory implements Factory<RefundSubmittedPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RefundSubmittedContract.View> mRootViewProvider;

  public RefundSubmittedPresenter_Factory(
      Provider<IRepository> repositoryProvider, Provider<RefundSubmittedContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RefundSubmittedPresenter get() {
    RefundSubmittedPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so it is not yet available while the constructor
    // runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RefundSubmittedPresenter_Factory create(
      Provider<IRepository> repositoryProvider, Provider<RefundSubmittedContract.View> mRootViewProvider) {
    return new RefundSubmittedPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RefundSubmittedPresenter newInstance(IRepository repository) {
    return new RefundSubmittedPresenter(repository);
  }
}
