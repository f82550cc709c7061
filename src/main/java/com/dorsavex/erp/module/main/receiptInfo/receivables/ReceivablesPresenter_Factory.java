/*
 * Makes ReceivablesPresenter instances in two steps: it constructs with a repository, then injects
 * the root view as a member. get() reads both providers on every call and returns a new presenter
 * each time. The static newInstance only constructs the presenter.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivablesPresenter_Factory implements Factory<ReceivablesPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReceivablesContract.View> mRootViewProvider;

  public ReceivablesPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReceivablesContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReceivablesPresenter get() {
    // The order matters: the root view is set only after construction, so it is not yet set while
    // the constructor runs.
    ReceivablesPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReceivablesPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ReceivablesContract.View> mRootViewProvider) {
    return new ReceivablesPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * The result has no root view yet; the caller must inject it, as the component does right after
   * this call.
   */
  public static ReceivablesPresenter newInstance(IRepository repository) {
    return new ReceivablesPresenter(repository);
  }
}
