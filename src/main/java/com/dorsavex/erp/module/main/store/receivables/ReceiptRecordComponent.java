/*
 * Declares the injection component that fills a ReceiptRecordActivity from the app component and
 * ReceiptRecordModule.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReceiptRecordModule.class)
public interface ReceiptRecordComponent {

    void inject(ReceiptRecordActivity activity);

}
