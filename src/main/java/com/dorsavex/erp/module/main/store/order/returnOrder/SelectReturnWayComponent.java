/*
 * Dagger component that injects SelectReturnWayActivity using AppComponent and
 * SelectReturnWayModule.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SelectReturnWayModule.class)
public interface SelectReturnWayComponent {

    void inject(SelectReturnWayActivity activity);

}
