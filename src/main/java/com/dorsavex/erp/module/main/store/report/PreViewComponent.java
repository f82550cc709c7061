/*
 * Declares one injection component shared by PreViewActivity and PreViewFragment, both built from
 * the app component and PreViewModule.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 概览component
 */
@Component(dependencies = AppComponent.class, modules = PreViewModule.class)
public interface PreViewComponent {
    void inject(PreViewActivity activity);

    void inject(PreViewFragment fragment);
}
