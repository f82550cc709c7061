/*
 * Creates AuditStatusPresenter instances. It passes the repository to the constructor and then
 * sets the root view from a second provider. Each get call queries both providers once and returns
 * a new presenter, so nothing is shared between calls.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditStatusPresenter_Factory implements Factory<AuditStatusPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AuditStatusContract.View> mRootViewProvider;

  public AuditStatusPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AuditStatusContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AuditStatusPresenter get() {
    // The constructor receives only the repository. The root view is set only after construction,
    // so it is not yet available while the constructor runs.
    AuditStatusPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AuditStatusPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<AuditStatusContract.View> mRootViewProvider) {
    return new AuditStatusPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Constructs without touching the root view. Callers must set the root view themselves, as get
   * and DaggerAuditStatusComponent do.
   */
  public static AuditStatusPresenter newInstance(IRepository repository) {
    return new AuditStatusPresenter(repository);
  }
}
