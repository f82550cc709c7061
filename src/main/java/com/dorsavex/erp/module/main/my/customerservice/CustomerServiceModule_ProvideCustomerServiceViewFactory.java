/*
 * Provides the CustomerServiceContract.View held by CustomerServiceModule.
 * DaggerCustomerServiceComponent calls the static method directly. That method throws if the
 * module returns null, so this path never hands a null view to the presenter injector.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServiceModule_ProvideCustomerServiceViewFactory implements Factory<CustomerServiceContract.View> {
  private final CustomerServiceModule module;

  public CustomerServiceModule_ProvideCustomerServiceViewFactory(CustomerServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceContract.View get() {
    return provideCustomerServiceView(module);
  }

  public static CustomerServiceModule_ProvideCustomerServiceViewFactory create(
      CustomerServiceModule module) {
    return new CustomerServiceModule_ProvideCustomerServiceViewFactory(module);
  }

  public static CustomerServiceContract.View provideCustomerServiceView(
      CustomerServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerServiceView());
  }
}
