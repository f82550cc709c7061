/*
 * Dagger component that injects H5Activity using AppComponent and H5Module.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = H5Module.class)
public interface H5Component {
    void inject(H5Activity activity);
}
