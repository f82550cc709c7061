/*
 * Each injectMembers call takes a view from mRootViewProvider and stores it in the presenter's
 * base field through BasePresenter_MembersInjector, replacing any view set before.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosScanPresenter_MembersInjector implements MembersInjector<PosScanPresenter> {
  private final Provider<PosScanContract.View> mRootViewProvider;

  public PosScanPresenter_MembersInjector(Provider<PosScanContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<PosScanPresenter> create(
      Provider<PosScanContract.View> mRootViewProvider) {
    return new PosScanPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(PosScanPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
