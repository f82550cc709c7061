/*
 * Dagger factory that builds a store daily report presenter from the repository provider and then
 * sets its root view through the base presenter's members injector. The view is set only after the
 * constructor returns, so the constructor cannot use mRootView. Each get() call makes a new
 * presenter and asks both providers again.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDailyReportPresenter_Factory
    implements Factory<StoreDailyReportPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreDailyReportContract.View> mRootViewProvider;

  public StoreDailyReportPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreDailyReportContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreDailyReportPresenter get() {
    StoreDailyReportPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreDailyReportPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreDailyReportContract.View> mRootViewProvider) {
    return new StoreDailyReportPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Runs the constructor only, so a caller using this directly must inject the root view itself.
   */
  public static StoreDailyReportPresenter newInstance(IRepository repository) {
    return new StoreDailyReportPresenter(repository);
  }
}
