/*
 * Injects InvoiceSettingActivity from AppComponent's bindings plus the view given by
 * InvoiceSettingModule.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = InvoiceSettingModule.class)
public interface InvoiceSettingComponent {
    void inject(InvoiceSettingActivity activity);
}
