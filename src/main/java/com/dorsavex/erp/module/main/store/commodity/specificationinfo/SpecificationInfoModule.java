/*
 * Supplies the Dagger graph with the specification info view passed in at construction and with
 * the list adapter that screen uses.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.SpecificationInfoAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供规格信息界面的 View 以及列表适配器
 */
@Module
public class SpecificationInfoModule {
    private SpecificationInfoContract.View view;

    public SpecificationInfoModule(SpecificationInfoContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call, so the presenter and the activity share one
     * object.
     */
    @Provides
    SpecificationInfoContract.View provideSpecificationInfoView() {
        return this.view;
    }

    /**
     * Unscoped, so each injection point gets a newly built adapter.
     */
    @Provides
    SpecificationInfoAdapter providesAdapter() {
        return new SpecificationInfoAdapter();
    }
}
