/*
 * Dagger component that injects the goods sales filter fragment, using
 * GoodsSalesAnalysisFilterModule and AppComponent.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GoodsSalesAnalysisFilterModule.class)
public interface GoodsSalesAnalysisFilterComponent {
    void inject(GoodsSalesAnalysisFilterFragment target);
}
