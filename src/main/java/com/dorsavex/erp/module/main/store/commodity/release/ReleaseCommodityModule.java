/*
 * Provides the release commodity view given at construction, together with the two adapters the
 * screen uses: one for the chosen images and one for the info rows.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseCommodityInfoAdapter;
import com.dorsavex.erp.module.main.store.commodity.adapter.UChooseImageAdapter;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * 提供发布/编辑商品界面的 View 以及列表适配器
 */
@Module
public class ReleaseCommodityModule {
    private ReleaseCommodityContract.View view;

    public ReleaseCommodityModule(ReleaseCommodityContract.View view) {
        this.view = view;
    }

    @Provides
    ReleaseCommodityContract.View provideReleaseCommodityView() {
        return this.view;
    }

    /**
     * The image adapter starts with a fresh empty list. The method is unscoped, so each injection
     * gets its own adapter and its own list.
     */
    @Provides
    UChooseImageAdapter provideChooseImageAdapter() {
        return new UChooseImageAdapter(new ArrayList<UploadPicturesEntity>());
    }

    /**
     * Unscoped, so each injection point gets a new info adapter.
     */
    @Provides
    ReleaseCommodityInfoAdapter provideInfoAdapter() {
        return new ReleaseCommodityInfoAdapter();
    }
}
