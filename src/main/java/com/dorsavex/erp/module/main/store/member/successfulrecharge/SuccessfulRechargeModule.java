/*
 * Holds the view given at construction and hands it to Dagger as SuccessfulRechargeContract.View,
 * the presenter's root view.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import dagger.Module;
import dagger.Provides;

@Module
public class SuccessfulRechargeModule {

    private SuccessfulRechargeContract.View view;

    public SuccessfulRechargeModule(SuccessfulRechargeContract.View view) {
        this.view = view;
    }

    @Provides
    SuccessfulRechargeContract.View provideSuccessfulRechargeView() {
        return this.view;
    }
}
