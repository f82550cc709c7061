/*
 * Creates ReturnRecordPresenter instances. get builds one from the repository provider's value and
 * then sets its root view through BasePresenter_MembersInjector. The view is therefore set only
 * after construction, never passed to the constructor. Every get call asks both providers again,
 * so each presenter receives whatever those providers return at that moment.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnRecordPresenter_Factory implements Factory<ReturnRecordPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReturnRecordContract.View> mRootViewProvider;

  public ReturnRecordPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReturnRecordContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReturnRecordPresenter get() {
    ReturnRecordPresenter instance = newInstance(repositoryProvider.get());
    // The root view is not yet set by this factory while the constructor runs, so it can be used
    // only after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReturnRecordPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ReturnRecordContract.View> mRootViewProvider) {
    return new ReturnRecordPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * newInstance wires only the repository, so callers that use it directly must set the root view
   * themselves.
   */
  public static ReturnRecordPresenter newInstance(IRepository repository) {
    return new ReturnRecordPresenter(repository);
  }
}
