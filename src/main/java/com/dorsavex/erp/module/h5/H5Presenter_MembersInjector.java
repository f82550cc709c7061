/*
 * Injects only the root view into an existing H5Presenter, pulling a value from the provider each
 * time injectMembers runs; the repository, which the constructor takes, is left alone.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class H5Presenter_MembersInjector implements MembersInjector<H5Presenter> {
  private final Provider<H5Contract.View> mRootViewProvider;

  // Holds the provider without calling it; the view is fetched only when injectMembers runs.
  public H5Presenter_MembersInjector(Provider<H5Contract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<H5Presenter> create(Provider<H5Contract.View> mRootViewProvider) {
    return new H5Presenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(H5Presenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
