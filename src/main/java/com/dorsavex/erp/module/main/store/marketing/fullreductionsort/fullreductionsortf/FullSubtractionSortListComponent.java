/*
 * Dagger component that injects FullSubtractionSortListFragment from FullSubtractionSortListModule
 * and the bindings AppComponent exposes.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FullSubtractionSortListModule.class)
public interface FullSubtractionSortListComponent {

    void inject(FullSubtractionSortListFragment fragment);
}
