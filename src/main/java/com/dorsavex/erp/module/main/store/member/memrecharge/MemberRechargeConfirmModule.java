/*
 * Holds the view given at construction and supplies it to Dagger as the contract View. Null is
 * rejected only when the factory provides it.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberRechargeConfirmModule {

    private MemberRechargeConfirmContract.View view;

    public MemberRechargeConfirmModule(MemberRechargeConfirmContract.View view) {
        this.view = view;
    }

    @Provides
    MemberRechargeConfirmContract.View provideMemberRechargeConfirmView() {
        return this.view;
    }

}
