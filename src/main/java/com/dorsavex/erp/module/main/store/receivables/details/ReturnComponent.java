/*
 * Declares the injection component that fills a ReturnActivity from the app component and
 * ReturnModule.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReturnModule.class)
public interface ReturnComponent {

    void inject(ReturnActivity activity);

}
