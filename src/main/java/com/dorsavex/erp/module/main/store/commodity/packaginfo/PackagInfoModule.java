/*
 * Supplies the Dagger graph with the packaging info view passed in at construction and with a list
 * adapter for that screen.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.module.main.store.commodity.adapter.PackagInfoAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 提供包装信息界面的 View 以及列表适配器
 */
@Module
public class PackagInfoModule {
    private PackagInfoContract.View view;

    public PackagInfoModule(PackagInfoContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call, so the presenter and the activity share one
     * object.
     */
    @Provides
    PackagInfoContract.View providePackagInfoView() {
        return this.view;
    }

    /**
     * This method is unscoped, so each injection point gets a newly built adapter.
     */
    @Provides
    PackagInfoAdapter providesAdapter() {
        return new PackagInfoAdapter();
    }
}
