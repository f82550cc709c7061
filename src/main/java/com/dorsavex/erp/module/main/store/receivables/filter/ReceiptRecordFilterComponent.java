/*
 * Declares the injection component that fills a ReceiptRecordFilterFragment from the app component
 * and ReceiptRecordFilterModule.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReceiptRecordFilterModule.class)
public interface ReceiptRecordFilterComponent {

    void inject(ReceiptRecordFilterFragment fragment);

}
