/*
 * Dagger component that injects PreAuthDetailActivity from AppComponent and PreAuthDetailModule
 * bindings.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PreAuthDetailModule.class)
public interface PreAuthDetailComponent {

    void inject(PreAuthDetailActivity activity);

}
