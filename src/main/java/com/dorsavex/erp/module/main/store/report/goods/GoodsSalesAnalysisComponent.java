/*
 * Dagger component for the goods sales analysis screen and its search screen. Both screens share
 * GoodsSalesAnalysisModule, so each needs a module built around its own view.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.report.goods.seartch.SeartchGoodsSalesAnalysisActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GoodsSalesAnalysisModule.class)
public interface GoodsSalesAnalysisComponent {
    void inject(GoodsSalesAnalysisActivity target);
    void inject(SeartchGoodsSalesAnalysisActivity target);
}
