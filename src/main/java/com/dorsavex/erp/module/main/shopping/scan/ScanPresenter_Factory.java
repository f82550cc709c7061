/*
 * Builds ScanPresenter instances. get constructs each presenter with a repository from its
 * provider and then sets its root view through the base presenter's members injector. Each get
 * call queries both providers again and returns a new presenter. newInstance only constructs, so
 * the root view stays unset.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ScanContract.View> mRootViewProvider;

  public ScanPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ScanContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ScanPresenter get() {
    ScanPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set after construction, so the presenter's constructor cannot rely on it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ScanPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ScanContract.View> mRootViewProvider) {
    return new ScanPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ScanPresenter newInstance(IRepository repository) {
    return new ScanPresenter(repository);
  }
}
