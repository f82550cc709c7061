/*
 * Holds the flight management view given at construction and returns that same instance to Dagger
 * on every request.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import dagger.Module;
import dagger.Provides;

/**
 * 把 FlightManagementActivity 作为 presenter 的 view 提供出去
 */
@Module
public class FlightManagementModule {
    private FlightManagementContract.View view;

    public FlightManagementModule(FlightManagementContract.View view) {
        this.view = view;
    }

    @Provides
    FlightManagementContract.View provideFlightManagementView() {
        return this.view;
    }
}
