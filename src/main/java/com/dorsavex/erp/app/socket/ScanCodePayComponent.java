/*
 * Dagger component that injects ScanCodePayActivity from AppComponent's bindings plus the view
 * ScanCodePayModule provides.
 */
package com.dorsavex.erp.app.socket;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ScanCodePayModule.class)
public interface ScanCodePayComponent {

    void inject(ScanCodePayActivity activity);

}
