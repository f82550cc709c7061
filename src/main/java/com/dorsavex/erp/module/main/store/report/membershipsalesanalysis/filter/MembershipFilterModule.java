/*
 * Dagger module that keeps the membership filter view given at construction. It returns that same
 * instance for MembershipFilterContract.View.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import dagger.Module;
import dagger.Provides;

@Module
public class MembershipFilterModule {

    private MembershipFilterContract.View view;

    public MembershipFilterModule(MembershipFilterContract.View view) {
        this.view = view;
    }

    @Provides
    MembershipFilterContract.View provideMembershipFilterView() {
        return this.view;
    }
}
