/*
 * Creates StoreDailyDetailPresenter instances for Dagger in two steps: the constructor receives
 * the repository, and the view is then written into the presenter's mRootView field through the
 * base presenter's member injector. Each get call builds a new presenter and queries both
 * providers again.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDailyDetailPresenter_Factory
    implements Factory<StoreDailyDetailPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreDailyDetailContract.View> mRootViewProvider;

  public StoreDailyDetailPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<StoreDailyDetailContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreDailyDetailPresenter get() {
    StoreDailyDetailPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so the presenter's constructor cannot use
    // mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreDailyDetailPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreDailyDetailContract.View> mRootViewProvider) {
    return new StoreDailyDetailPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static StoreDailyDetailPresenter newInstance(IRepository repositoryManager) {
    return new StoreDailyDetailPresenter(repositoryManager);
  }
}
