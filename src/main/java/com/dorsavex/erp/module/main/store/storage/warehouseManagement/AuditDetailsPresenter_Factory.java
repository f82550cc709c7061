/*
 * Creates AuditDetailsPresenter objects for Dagger. get() builds a new presenter from the
 * repository and then sets its root view through BasePresenter_MembersInjector. Each get() call
 * yields a separate presenter and pulls a fresh value from both providers.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditDetailsPresenter_Factory implements Factory<AuditDetailsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AuditDetailsContract.View> mRootViewProvider;

  public AuditDetailsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AuditDetailsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AuditDetailsPresenter get() {
    // The constructor runs first because the root view is a field, and it can only be set once the
    // instance exists.
    AuditDetailsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AuditDetailsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<AuditDetailsContract.View> mRootViewProvider) {
    return new AuditDetailsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Runs only the constructor, so a presenter obtained this way has no root view until
  // injectMRootView is called on it, as DaggerAuditDetailsComponent does.
  public static AuditDetailsPresenter newInstance(IRepository repository) {
    return new AuditDetailsPresenter(repository);
  }
}
