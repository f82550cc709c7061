/*
 * Dagger component that injects the new-classification activity from the app component and
 * NewClassificationModule.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NewClassificationModule.class)
public interface NewClassificationComponent {
    void inject(NewClassificationActivity newClassificationActivity);
}
