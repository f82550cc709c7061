/*
 * Dagger module that hands InvoiceSettingContract.View injections the view object given when the
 * module was created.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceSettingModule {

    private InvoiceSettingContract.View view;

    public InvoiceSettingModule(InvoiceSettingContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view each time.
     */
    @Provides
    InvoiceSettingContract.View provideInvoiceSettingView() {
        return this.view;
    }

}
