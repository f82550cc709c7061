/*
 * Supplies the CustomerServiceAdapter that CustomerServiceModule.providesAdapter returns, and
 * throws if that result is null. DaggerCustomerServiceComponent calls the static method once per
 * inject, so each injected activity gets whatever the module returns on that call.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.module.main.my.adapter.CustomerServiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServiceModule_ProvidesAdapterFactory implements Factory<CustomerServiceAdapter> {
  private final CustomerServiceModule module;

  public CustomerServiceModule_ProvidesAdapterFactory(CustomerServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceAdapter get() {
    return providesAdapter(module);
  }

  public static CustomerServiceModule_ProvidesAdapterFactory create(CustomerServiceModule module) {
    return new CustomerServiceModule_ProvidesAdapterFactory(module);
  }

  public static CustomerServiceAdapter providesAdapter(CustomerServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
