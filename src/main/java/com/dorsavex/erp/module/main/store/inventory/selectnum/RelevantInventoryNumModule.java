/*
 * Dagger module that holds the view passed in at construction and supplies it, with the list
 * adapter, to RelevantInventoryNumComponent.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.module.main.store.inventory.adapter.RelevantInventoryNumAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 关联盘点单
 */
@Module
public class RelevantInventoryNumModule {

    private RelevantInventoryNumContract.View view;

    public RelevantInventoryNumModule(RelevantInventoryNumContract.View view) {
        this.view = view;
    }

    @Provides
    RelevantInventoryNumContract.View provideRelevantInventoryNumView() {
        return view;
    }

    @Provides
    RelevantInventoryNumAdapter providesAdapter() {
        return new RelevantInventoryNumAdapter();
    }
}
