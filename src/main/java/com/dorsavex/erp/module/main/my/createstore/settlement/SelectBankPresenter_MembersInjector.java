package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the root view on a SelectBankPresenter that already exists. Each injectMembers call takes a
 * fresh value from the view provider and passes it to BasePresenter_MembersInjector.
 */
public final class SelectBankPresenter_MembersInjector implements MembersInjector<SelectBankPresenter> {
  private final Provider<SelectBankContract.View> mRootViewProvider;

  public SelectBankPresenter_MembersInjector(
      Provider<SelectBankContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<SelectBankPresenter> create(
      Provider<SelectBankContract.View> mRootViewProvider) {
    return new SelectBankPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(SelectBankPresenter instance) {
    // Only mRootView is injected here; the repository comes through the constructor instead.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
