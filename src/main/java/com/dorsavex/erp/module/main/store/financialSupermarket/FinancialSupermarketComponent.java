/*
 * Declares the injection graph for the list screen, which takes the repository from the app
 * component and the view from its module.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FinancialSupermarketModule.class)
public interface FinancialSupermarketComponent {
  void inject(FinancialSupermarketActivity financialSupermarketActivity);
}
