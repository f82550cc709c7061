/*
 * Sets the root view of an existing SpecificationInfoPresenter from a provider, passing the field
 * write to the base presenter injector.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecificationInfoPresenter_MembersInjector implements MembersInjector<SpecificationInfoPresenter> {
  private final Provider<SpecificationInfoContract.View> mRootViewProvider;

  public SpecificationInfoPresenter_MembersInjector(
      Provider<SpecificationInfoContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SpecificationInfoPresenter> create(
      Provider<SpecificationInfoContract.View> mRootViewProvider) {
    return new SpecificationInfoPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SpecificationInfoPresenter instance) {
    // Takes a fresh value from the provider on every call, so injecting the same presenter again
    // replaces its root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
