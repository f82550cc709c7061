/*
 * Sets the root view on an existing CustomerServicePresenter by delegating to the base presenter
 * injector. It takes a new value from the provider on each injectMembers call. It neither
 * constructs the presenter nor supplies its repository.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServicePresenter_MembersInjector implements MembersInjector<CustomerServicePresenter> {
  private final Provider<CustomerServiceContract.View> mRootViewProvider;

  public CustomerServicePresenter_MembersInjector(
      Provider<CustomerServiceContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CustomerServicePresenter> create(
      Provider<CustomerServiceContract.View> mRootViewProvider) {
    return new CustomerServicePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CustomerServicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
