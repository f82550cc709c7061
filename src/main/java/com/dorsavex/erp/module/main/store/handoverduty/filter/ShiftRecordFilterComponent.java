/*
 * Dagger component that injects the shift record filter fragment from AppComponent and
 * ShiftRecordFilterModule.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ShiftRecordFilterModule.class)
public interface ShiftRecordFilterComponent {
    void inject(ShiftRecordFilterFragment shiftRecordFilterFragment);
}
