/*
 * Dagger module that holds the cashier view given at construction and provides it as the
 * CashierContract.View binding for the component.
 */
package com.dorsavex.erp.module.main.cashier;

import dagger.Module;
import dagger.Provides;

@Module
public class CashierModule {
    private CashierContract.View view;

    /**
     * 构建CashierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CashierModule(CashierContract.View view) {
        this.view = view;
    }

    @Provides
    CashierContract.View provideCashierView() {
        return this.view;
    }
}
