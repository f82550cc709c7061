/*
 * Dagger component that injects the membership filter fragment from MembershipFilterModule and
 * AppComponent.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MembershipFilterModule.class)
public interface MembershipFilterComponent {
    void inject(MembershipFilterFragment target);
}
