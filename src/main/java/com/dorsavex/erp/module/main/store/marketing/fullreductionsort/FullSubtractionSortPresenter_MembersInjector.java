/*
 * Sets the root view on an existing presenter from a provider, passing the work to
 * BasePresenter_MembersInjector and reading the provider again on each call.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullSubtractionSortPresenter_MembersInjector implements MembersInjector<FullSubtractionSortPresenter> {
  private final Provider<FullSubtractionSortContract.View> mRootViewProvider;

  public FullSubtractionSortPresenter_MembersInjector(
      Provider<FullSubtractionSortContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<FullSubtractionSortPresenter> create(
      Provider<FullSubtractionSortContract.View> mRootViewProvider) {
    return new FullSubtractionSortPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(FullSubtractionSortPresenter instance) {
    // Overwrites any root view the presenter already holds with the provider's current value.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
