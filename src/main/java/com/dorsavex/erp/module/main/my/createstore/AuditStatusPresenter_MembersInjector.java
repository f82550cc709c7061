/*
 * Sets the root view field on an AuditStatusPresenter that already exists, delegating to the base
 * presenter's injector. It fills only that one field; the repository comes in through the
 * constructor instead.
 */
package com.dorsavex.erp.module.main.my.createstore;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditStatusPresenter_MembersInjector implements MembersInjector<AuditStatusPresenter> {
  private final Provider<com.dorsavex.erp.module.main.my.createstore.AuditStatusContract.View> mRootViewProvider;

  public AuditStatusPresenter_MembersInjector(
      Provider<com.dorsavex.erp.module.main.my.createstore.AuditStatusContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<AuditStatusPresenter> create(
      Provider<com.dorsavex.erp.module.main.my.createstore.AuditStatusContract.View> mRootViewProvider) {
    return new AuditStatusPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(AuditStatusPresenter instance) {
    // The provider is queried on every injectMembers call, so each injected presenter may get a
    // different view instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
