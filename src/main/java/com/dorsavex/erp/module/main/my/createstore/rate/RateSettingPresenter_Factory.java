/*
 * Builds RateSettingPresenter instances in two steps. get constructs a presenter with a repository
 * taken from the first provider, and then sets its root view from the second provider. Both
 * providers are queried again on every get, so whether presenters share a repository or view
 * depends only on what those providers return.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateSettingPresenter_Factory implements Factory<RateSettingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RateSettingContract.View> mRootViewProvider;

  public RateSettingPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RateSettingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RateSettingPresenter get() {
    RateSettingPresenter instance = newInstance(repositoryProvider.get());
    // The root view is injected after the constructor returns, so the presenter's constructor
    // cannot use it yet.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RateSettingPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<RateSettingContract.View> mRootViewProvider) {
    return new RateSettingPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructs only; callers of this method must set the root view themselves if they need it.
   */
  public static RateSettingPresenter newInstance(IRepository repository) {
    return new RateSettingPresenter(repository);
  }
}
