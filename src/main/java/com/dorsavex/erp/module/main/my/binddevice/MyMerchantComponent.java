/*
 * Injects MyMerchantActivity using AppComponent bindings plus the view and adapter from
 * MyMerchantModule.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MyMerchantModule.class)
public interface MyMerchantComponent {
    void inject(MyMerchantActivity activity);
}
