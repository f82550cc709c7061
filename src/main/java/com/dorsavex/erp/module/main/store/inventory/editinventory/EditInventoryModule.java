/*
 * Supplies the edit inventory view given at construction, and a new InventorylogAdapter for each
 * injection because the adapter method is unscoped.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.module.main.store.inventory.adapter.InventorylogAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 编辑库存商品
 */
@Module
public class EditInventoryModule {

    private EditInventoryContract.View view;

    public EditInventoryModule(EditInventoryContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    EditInventoryContract.View provideEditInventoryView() {
        return view;
    }

    @Provides
    InventorylogAdapter providesAdapter() {
        return new InventorylogAdapter();
    }
}
