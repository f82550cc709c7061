/*
 * Dagger component that injects the membership sales analysis activity, using
 * MembershipSalesAnalysisModule and AppComponent.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MembershipSalesAnalysisModule.class)
public interface MembershipSalesAnalysisComponent {
    void inject(MembershipSalesAnalysisActivity target);
}
