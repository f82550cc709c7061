/*
 * Sets the root view on an EditPricePresenter that already exists, for instances created without
 * EditPricePresenter_Factory. It delegates to the base presenter's injector, so the field
 * assignment is written in one place.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPricePresenter_MembersInjector implements
    MembersInjector<EditPricePresenter> {
  private final Provider<EditPriceContract.View> mRootViewProvider;

  public EditPricePresenter_MembersInjector(
      Provider<EditPriceContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<EditPricePresenter> create(
      Provider<EditPriceContract.View> mRootViewProvider) {
    return new EditPricePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(EditPricePresenter instance) {
    // The provider is queried on every call, not once at construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
