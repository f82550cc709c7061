/*
 * Builds a StoreReceivablesDailyReportPresenter for Dagger. get() takes a repository from the
 * first provider, constructs the presenter through newInstance, then sets its root view from the
 * second provider through the base presenter's members injector before returning it. Each get()
 * call asks both providers again, so whether presenters or their dependencies are shared depends
 * only on how those providers are scoped.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreReceivablesDailyReportPresenter_Factory implements Factory<StoreReceivablesDailyReportPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider;

  public StoreReceivablesDailyReportPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreReceivablesDailyReportPresenter get() {
    StoreReceivablesDailyReportPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after the constructor returns, so the presenter's constructor
    // cannot rely on the view being present.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreReceivablesDailyReportPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StoreReceivablesDailyReportContract.View> mRootViewProvider) {
    return new StoreReceivablesDailyReportPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /** Proxies {@link StoreReceivablesDailyReportPresenter#StoreReceivablesDailyReportPresenter(IRepository)}. */
  public static StoreReceivablesDailyReportPresenter newInstance(IRepository repository) {
    return new StoreReceivablesDailyReportPresenter(repository);
  }
}
