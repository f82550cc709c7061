/*
 * Builds ReportDetailsShiftPresenter instances for Dagger. The repository goes in through the
 * constructor, and the root view is then set as a member through the base presenter's injector.
 * Both providers are queried on every get(), so each call returns a new presenter.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsShiftPresenter_Factory implements Factory<ReportDetailsShiftPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReportDetailsShiftContract.View> mRootViewProvider;

  public ReportDetailsShiftPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReportDetailsShiftContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReportDetailsShiftPresenter get() {
    // The view is injected only after construction, so the presenter's constructor cannot rely on
    // its root view being set.
    ReportDetailsShiftPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReportDetailsShiftPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ReportDetailsShiftContract.View> mRootViewProvider) {
    return new ReportDetailsShiftPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReportDetailsShiftPresenter newInstance(IRepository repository) {
    return new ReportDetailsShiftPresenter(repository);
  }
}
