/*
 * Dagger component that injects MainActivity from AppComponent bindings and MainActivityModule's
 * view.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
