/*
 * Dagger module that hands the screen's view instance and a fresh EditReturnGoodsAdapter to
 * whatever component installs it.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class EditReturnGoodsModule {
    private EditReturnGoodsContract.View view;

    /**
     * 构建EditReturnGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EditReturnGoodsModule(EditReturnGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    EditReturnGoodsContract.View provideEditReturnGoodsView() {
        return this.view;
    }

    /**
     * The provider is not scoped, so each injection point gets its own new adapter.
     */
    @Provides
    EditReturnGoodsAdapter provideEditReturnGoodsAdapter() {
        return new EditReturnGoodsAdapter();
    }
}
