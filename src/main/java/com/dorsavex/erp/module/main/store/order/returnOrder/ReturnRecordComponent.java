/*
 * Dagger component that injects ReturnRecordActivity, with bindings from AppComponent and
 * ReturnRecordModule.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReturnRecordModule.class)
public interface ReturnRecordComponent {

    void inject(ReturnRecordActivity activity);

}
