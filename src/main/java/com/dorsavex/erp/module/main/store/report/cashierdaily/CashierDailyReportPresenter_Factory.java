/*
 * Builds a CashierDailyReportPresenter from two providers: the repository goes into the
 * constructor, and the root view is set afterwards through the base presenter's member injection.
 * Each get call asks both providers again and returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierDailyReportPresenter_Factory implements Factory<CashierDailyReportPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CashierDailyReportContract.View> mRootViewProvider;

  public CashierDailyReportPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CashierDailyReportContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CashierDailyReportPresenter get() {
    CashierDailyReportPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CashierDailyReportPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CashierDailyReportContract.View> mRootViewProvider) {
    return new CashierDailyReportPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CashierDailyReportPresenter newInstance(IRepository repository) {
    return new CashierDailyReportPresenter(repository);
  }
}
