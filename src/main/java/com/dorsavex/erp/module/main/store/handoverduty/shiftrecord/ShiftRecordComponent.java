/*
 * Dagger component that injects the shift record activity from AppComponent and ShiftRecordModule.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ShiftRecordModule.class)
public interface ShiftRecordComponent {
    void inject(ShiftRecordActivity shiftRecordActivity);
}
