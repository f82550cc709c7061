/*
 * Builds CashierDevicePresenter objects. get takes a repository from one provider, constructs the
 * presenter and then sets its root view from the other provider. newInstance only constructs,
 * which is the form DaggerCashierDeviceComponent uses before setting the view itself.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierDevicePresenter_Factory implements Factory<CashierDevicePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CashierDeviceContract.View> mRootViewProvider;

  public CashierDevicePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CashierDeviceContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CashierDevicePresenter get() {
    CashierDevicePresenter instance = newInstance(repositoryProvider.get());
    // Runs after construction, so the presenter's constructor cannot use the root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CashierDevicePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<CashierDeviceContract.View> mRootViewProvider) {
    return new CashierDevicePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CashierDevicePresenter newInstance(IRepository repository) {
    return new CashierDevicePresenter(repository);
  }
}
