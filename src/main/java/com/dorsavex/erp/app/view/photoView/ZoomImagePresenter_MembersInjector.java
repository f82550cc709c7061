/*
 * Sets the root view on a ZoomImagePresenter that already exists, taking the view from the
 * provider each time injectMembers runs. The field write itself is delegated to the shared
 * base-presenter injector, so the base class decides where the view is stored.
 */
package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomImagePresenter_MembersInjector
    implements MembersInjector<ZoomImagePresenter> {
  private final Provider<ZoomImageContract.View> mRootViewProvider;

  public ZoomImagePresenter_MembersInjector(
      Provider<ZoomImageContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<ZoomImagePresenter> create(
      Provider<ZoomImageContract.View> mRootViewProvider) {
    return new ZoomImagePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(ZoomImagePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, mRootViewProvider.get());
  }
}
