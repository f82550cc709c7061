/*
 * Sets the root view on an OpenCityPresenter that already exists. Each injectMembers call takes a
 * fresh value from the view provider and passes it to BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCityPresenter_MembersInjector implements MembersInjector<OpenCityPresenter> {
  private final Provider<OpenCityContract.View> mRootViewProvider;

  public OpenCityPresenter_MembersInjector(
      Provider<OpenCityContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<OpenCityPresenter> create(
      Provider<OpenCityContract.View> mRootViewProvider) {
    return new OpenCityPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(OpenCityPresenter instance) {
    // Only mRootView is set here; the repository arrives through the constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
