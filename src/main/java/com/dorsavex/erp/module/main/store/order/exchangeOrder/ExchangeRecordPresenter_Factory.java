/*
 * Dagger factory that creates ExchangeRecordPresenter with the repository, then sets the base
 * presenter's root view through BasePresenter_MembersInjector. Both values are read from their
 * providers on each get().
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_Factory implements Factory<ExchangeRecordPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ExchangeRecordContract.View> mRootViewProvider;

  public ExchangeRecordPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<ExchangeRecordContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ExchangeRecordPresenter get() {
    // The repository is needed at construction, while the view arrives only afterwards, so the
    // constructor cannot rely on the view.
    ExchangeRecordPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ExchangeRecordPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ExchangeRecordContract.View> mRootViewProvider) {
    return new ExchangeRecordPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Skips the root view injection that get() performs.
   */
  public static ExchangeRecordPresenter newInstance(IRepository repository) {
    return new ExchangeRecordPresenter(repository);
  }
}
