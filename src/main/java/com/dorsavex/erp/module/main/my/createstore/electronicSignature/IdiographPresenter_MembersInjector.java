/*
 * Injects the root view field that IdiographPresenter inherits from its base presenter into an
 * existing instance, taking the view from the provider on each injectMembers call.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdiographPresenter_MembersInjector implements MembersInjector<IdiographPresenter> {
  private final Provider<IdiographContract.View> mRootViewProvider;

  public IdiographPresenter_MembersInjector(Provider<IdiographContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<IdiographPresenter> create(
      Provider<IdiographContract.View> mRootViewProvider) {
    return new IdiographPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(IdiographPresenter instance) {
    // The field belongs to the base presenter, so it is set through BasePresenter_MembersInjector
    // rather than directly.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
