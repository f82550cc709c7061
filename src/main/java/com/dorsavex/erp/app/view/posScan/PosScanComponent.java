/*
 * Dagger component that injects PosScanActivity using AppComponent bindings and the view from
 * PosScanModule.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PosScanModule.class)
public interface PosScanComponent {

    void inject(PosScanActivity activity);

}
