/*
 * Dagger module binding StorePaymentManagementContract.View to the view passed at construction,
 * returning that one object for every injection.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class StorePaymentManagementModule {

    private StorePaymentManagementContract.View view;

    public StorePaymentManagementModule(StorePaymentManagementContract.View view) {
        this.view = view;
    }

    @Provides
    StorePaymentManagementContract.View provideStorePaymentManagementView() {
        return this.view;
    }

}
