/*
 * Dagger factory that builds a StorePaymentManagementPresenter. It constructs the presenter with
 * the repository, then injects the root view through BasePresenter_MembersInjector. Both
 * dependencies come from providers read on each get(), and each call returns a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorePaymentManagementPresenter_Factory implements Factory<StorePaymentManagementPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StorePaymentManagementContract.View> mRootViewProvider;

  public StorePaymentManagementPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<StorePaymentManagementContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StorePaymentManagementPresenter get() {
    // Construction comes first because the root view is set as a member on an instance that must
    // already exist.
    StorePaymentManagementPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StorePaymentManagementPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<StorePaymentManagementContract.View> mRootViewProvider) {
    return new StorePaymentManagementPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Takes only the repository; the view never reaches the constructor and is available only after
  // the injection step.
  public static StorePaymentManagementPresenter newInstance(IRepository repository) {
    return new StorePaymentManagementPresenter(repository);
  }
}
