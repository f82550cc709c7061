/*
 * Dagger component that injects RePrintActivity with AppComponent and RePrintModule bindings.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = RePrintModule.class)
public interface RePrintComponent {

    void inject(RePrintActivity activity);

}
