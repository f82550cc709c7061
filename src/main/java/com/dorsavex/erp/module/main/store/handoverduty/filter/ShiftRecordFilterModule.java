/*
 * Holds the shift record filter view given at construction and returns that same instance to
 * Dagger on every request.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import dagger.Module;
import dagger.Provides;

/**
 * 把 ShiftRecordFilterFragment 作为 presenter 的 view 提供出去
 */
@Module
public class ShiftRecordFilterModule {
    private ShiftRecordFilterContract.View view;

    public ShiftRecordFilterModule(ShiftRecordFilterContract.View view) {
        this.view = view;
    }

    @Provides
    ShiftRecordFilterContract.View provideShiftRecordFilterView() {
        return this.view;
    }
}
