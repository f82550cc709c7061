/*
 * Builds a MembershipSalesAnalysisPresenter in two steps: it constructs the presenter with a
 * repository, then sets its root view through BasePresenter_MembersInjector. Both providers are
 * read on every get(), and newInstance uses new, so each call yields a separate presenter.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipSalesAnalysisPresenter_Factory implements Factory<MembershipSalesAnalysisPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MembershipSalesAnalysisContract.View> mRootViewProvider;

  public MembershipSalesAnalysisPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MembershipSalesAnalysisContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MembershipSalesAnalysisPresenter get() {
    // The repository is a constructor argument, but the root view is a field set afterwards. The
    // presenter's constructor therefore runs before the view is injected and must not rely on it.
    MembershipSalesAnalysisPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MembershipSalesAnalysisPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MembershipSalesAnalysisContract.View> mRootViewProvider) {
    return new MembershipSalesAnalysisPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This only constructs the presenter. A caller that uses it directly has to inject the root view
   * itself, because this path skips that step.
   */
  public static MembershipSalesAnalysisPresenter newInstance(IRepository repository) {
    return new MembershipSalesAnalysisPresenter(repository);
  }
}
