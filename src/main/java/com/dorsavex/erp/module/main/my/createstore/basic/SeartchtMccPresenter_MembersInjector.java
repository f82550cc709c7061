/*
 * Sets the root view field on a SeartchtMccPresenter that already exists, taking the view from a
 * provider. The work is delegated to BasePresenter_MembersInjector, since the field is declared on
 * the base presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeartchtMccPresenter_MembersInjector
    implements MembersInjector<SeartchtMccPresenter> {
  private final Provider<SeartchtMccContract.View> mRootViewProvider;

  public SeartchtMccPresenter_MembersInjector(
      Provider<SeartchtMccContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SeartchtMccPresenter> create(
      Provider<SeartchtMccContract.View> mRootViewProvider) {
    return new SeartchtMccPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SeartchtMccPresenter instance) {
    // The provider is asked on every call. Injecting two presenters therefore fetches the view
    // twice.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
