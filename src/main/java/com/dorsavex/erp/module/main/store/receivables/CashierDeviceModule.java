/*
 * Dagger module binding CashierDeviceContract.View to the view passed to its constructor.
 */
package com.dorsavex.erp.module.main.store.receivables;

import dagger.Module;
import dagger.Provides;

@Module
public class CashierDeviceModule {
    private CashierDeviceContract.View view;

    /**
     * 构建CashierDeviceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CashierDeviceModule(CashierDeviceContract.View view) {
        this.view = view;
    }

    @Provides
    CashierDeviceContract.View provideCashierDeviceView() {
        return this.view;
    }
}
