/*
 * Dagger component that takes AppComponent as a dependency, adds the module, and injects the
 * activity.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {AddFinancialSupermarketModule.class})

public interface AddFinancialSupermarketComponent {
    void inject(AddFinancialSupermarketActivity activity);
}
