/*
 * Supplies the shift record view given at construction, and a new ShiftRecordAdapter for each
 * injection because the adapter method is unscoped.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftRecordAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 把 ShiftRecordActivity 作为 presenter 的 view 提供出去
 */
@Module
public class ShiftRecordModule {
    private ShiftRecordContract.View view;

    public ShiftRecordModule(ShiftRecordContract.View view) {
        this.view = view;
    }

    @Provides
    ShiftRecordContract.View provideShiftRecordView() {
        return this.view;
    }

    @Provides
    ShiftRecordAdapter providesAdapter() {
        return new ShiftRecordAdapter();
    }
}
