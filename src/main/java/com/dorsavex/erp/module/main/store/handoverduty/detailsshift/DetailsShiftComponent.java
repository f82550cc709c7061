/*
 * Dagger component that injects the shift details activity from AppComponent and
 * DetailsShiftModule.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = DetailsShiftModule.class)
public interface DetailsShiftComponent {
    void inject(DetailsShiftActivity detailsShiftActivity);
}
