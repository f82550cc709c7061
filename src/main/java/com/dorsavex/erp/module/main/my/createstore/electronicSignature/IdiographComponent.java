/*
 * Dagger component that injects IdiographActivity, using AppComponent's bindings and the view from
 * IdiographModule.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = IdiographModule.class)
public interface IdiographComponent {
    void inject(IdiographActivity activity);
}
