/*
 * Sets only the presenter's root view, taking a fresh value from the provider on each
 * injectMembers call. It does not construct the presenter or touch the repository.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullSubtractionSortListPresenter_MembersInjector implements MembersInjector<FullSubtractionSortListPresenter> {
  private final Provider<FullSubtractionSortListContract.View> mRootViewProvider;

  public FullSubtractionSortListPresenter_MembersInjector(
      Provider<FullSubtractionSortListContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<FullSubtractionSortListPresenter> create(
      Provider<FullSubtractionSortListContract.View> mRootViewProvider) {
    return new FullSubtractionSortListPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(FullSubtractionSortListPresenter instance) {
    // Hands off to the base presenter injector, the same call that the factory and the component
    // make after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
