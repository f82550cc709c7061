/*
 * Sets the root view on a presenter that has already been constructed. The constructor and create
 * only store the provider. Each injectMembers call fetches the view from the provider and passes
 * it to the BasePresenter injection helper.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmallProgramSubPresenter_MembersInjector implements MembersInjector<SmallProgramSubPresenter> {
  private final Provider<SmallProgramSubContract.View> mRootViewProvider;

  public SmallProgramSubPresenter_MembersInjector(
      Provider<SmallProgramSubContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SmallProgramSubPresenter> create(
      Provider<SmallProgramSubContract.View> mRootViewProvider) {
    return new SmallProgramSubPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SmallProgramSubPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
