/*
 * Declares the injection component that fills a ReceiptRecordDetailsActivity from the app
 * component and ReceiptRecordDetailsModule.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ReceiptRecordDetailsModule.class)
public interface ReceiptRecordDetailsComponent {

    void inject(ReceiptRecordDetailsActivity activity);

}
