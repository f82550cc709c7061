/*
 * Sets the root view field of an already constructed AuditDetailsPresenter by delegating to the
 * shared BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditDetailsPresenter_MembersInjector implements MembersInjector<AuditDetailsPresenter> {
  private final Provider<AuditDetailsContract.View> mRootViewProvider;

  public AuditDetailsPresenter_MembersInjector(Provider<AuditDetailsContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AuditDetailsPresenter> create(
      Provider<AuditDetailsContract.View> mRootViewProvider) {
    return new AuditDetailsPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AuditDetailsPresenter instance) {
    // The provider is queried on every call rather than once in the constructor, so each injection
    // takes whatever view it currently supplies.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
