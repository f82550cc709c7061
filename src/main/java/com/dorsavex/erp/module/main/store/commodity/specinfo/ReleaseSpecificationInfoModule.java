/*
 * Supplies the Dagger graph with the release specification view given at construction and with the
 * SKU list adapter.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseSpecificationInfoAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供发布商品的规格信息界面的 View 以及列表适配器
 */
@Module
public class ReleaseSpecificationInfoModule {
    private ReleaseSpecificationInfoContract.View view;

    public ReleaseSpecificationInfoModule(ReleaseSpecificationInfoContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance every time, so the presenter talks to the activity that built
     * the module.
     */
    @Provides
    ReleaseSpecificationInfoContract.View provideReleaseSpecificationInfoView() {
        return this.view;
    }

    /**
     * Unscoped, so each injection point gets its own adapter.
     */
    @Provides
    ReleaseSpecificationInfoAdapter providesAdapter() {
        return new ReleaseSpecificationInfoAdapter();
    }
}
