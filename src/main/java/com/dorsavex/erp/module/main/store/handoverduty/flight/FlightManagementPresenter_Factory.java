/*
 * Dagger factory for the presenter: each get() builds a new instance from the repository provider
 * and then sets its view from the view provider.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightManagementPresenter_Factory implements Factory<FlightManagementPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<FlightManagementContract.View> mRootViewProvider;

  public FlightManagementPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<FlightManagementContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public FlightManagementPresenter get() {
    // Construction comes before view injection, so the view field is not yet set while the
    // constructor runs.
    FlightManagementPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static FlightManagementPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<FlightManagementContract.View> mRootViewProvider) {
    return new FlightManagementPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Only constructs the presenter; callers must inject the view themselves, as the component does.
   */
  public static FlightManagementPresenter newInstance(IRepository mRepository) {
    return new FlightManagementPresenter(mRepository);
  }
}
