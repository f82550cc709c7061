/*
 * Creates CustomerServicePresenter objects. The constructor takes the repository, and
 * BasePresenter_MembersInjector sets the root view afterwards. Every get call pulls fresh values
 * from both providers. DaggerCustomerServiceComponent calls only the static newInstance and does
 * its own view injection, so that path bypasses get.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CustomerServiceContract.View> mRootViewProvider;

  public CustomerServicePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CustomerServiceContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    CustomerServicePresenter instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so the presenter must not need its root view while it is being
    // constructed.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CustomerServicePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CustomerServiceContract.View> mRootViewProvider) {
    return new CustomerServicePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CustomerServicePresenter newInstance(IRepository repository) {
    return new CustomerServicePresenter(repository);
  }
}
