/*
 * Dagger component that injects the flight management activity from AppComponent and
 * FlightManagementModule.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FlightManagementModule.class)
public interface FlightManagementComponent {
    void inject(FlightManagementActivity flightManagementActivity);
}
