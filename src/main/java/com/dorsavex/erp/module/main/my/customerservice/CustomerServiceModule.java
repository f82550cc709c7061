package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.module.main.my.adapter.CustomerServiceAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view, and provides the list adapter.
 */
@Module
public class CustomerServiceModule {

    private CustomerServiceContract.View view;

    public CustomerServiceModule(CustomerServiceContract.View view) {
        this.view = view;
    }

    @Provides
    CustomerServiceContract.View provideCustomerServiceView() {
        return this.view;
    }

    @Provides
    CustomerServiceAdapter providesAdapter() {
        return new CustomerServiceAdapter();
    }

}
