/*
 * Dagger component that builds the commodity details graph from the app component and
 * EditCommoditiesModule.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = EditCommoditiesModule.class)
public interface EditCommoditiesComponent {
    void inject(EditCommoditiesActivity editCommoditiesActivity);
}
