/*
 * Builds SettlementAccountPresenter instances in two steps. First the constructor receives the
 * repository, then BasePresenter_MembersInjector fills the base presenter's root view field. Each
 * get call asks both providers again, so whether the repository and the view are shared depends on
 * how those providers behave.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementAccountPresenter_Factory implements Factory<SettlementAccountPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SettlementAccountContract.View> mRootViewProvider;

  public SettlementAccountPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SettlementAccountContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SettlementAccountPresenter get() {
    SettlementAccountPresenter instance = newInstance(repositoryProvider.get());
    // The view is injected only after construction, so the presenter's constructor cannot rely on
    // the root view being set.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SettlementAccountPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SettlementAccountContract.View> mRootViewProvider) {
    return new SettlementAccountPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SettlementAccountPresenter newInstance(IRepository repository) {
    return new SettlementAccountPresenter(repository);
  }
}
