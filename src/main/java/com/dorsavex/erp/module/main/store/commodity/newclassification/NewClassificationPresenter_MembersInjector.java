/*
 * Sets the root view on an already built NewClassificationPresenter. Each injectMembers call takes
 * a fresh value from the provider and passes it to BasePresenter_MembersInjector, which assigns
 * the field. No other member is touched, so the repository must already come from the constructor.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewClassificationPresenter_MembersInjector implements MembersInjector<NewClassificationPresenter> {
  private final Provider<NewClassificationContract.View> mRootViewProvider;

  public NewClassificationPresenter_MembersInjector(
      Provider<NewClassificationContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<NewClassificationPresenter> create(
      Provider<NewClassificationContract.View> mRootViewProvider) {
    return new NewClassificationPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(NewClassificationPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
