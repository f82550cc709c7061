/*
 * Creates DetailsShiftPresenter instances in two steps: construct with the repository, then inject
 * the root view into the field inherited from the base presenter. Each get call pulls a fresh
 * value from both providers, so whether they are shared is decided by the providers.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsShiftPresenter_Factory implements Factory<DetailsShiftPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<DetailsShiftContract.View> mRootViewProvider;

  public DetailsShiftPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<DetailsShiftContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public DetailsShiftPresenter get() {
    // Construction must come first because the view is injected into the existing instance; a
    // presenter made by newInstance alone has no root view yet.
    DetailsShiftPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static DetailsShiftPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<DetailsShiftContract.View> mRootViewProvider) {
    return new DetailsShiftPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructor-only path; callers using it must inject the root view themselves, for example
   * through DetailsShiftPresenter_MembersInjector.
   */
  public static DetailsShiftPresenter newInstance(IRepository repository) {
    return new DetailsShiftPresenter(repository);
  }
}
