/*
 * Dagger module supplying the edit-exchange-goods view passed at construction and an
 * EditExchangeGoodsAdapter.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class EditExchangeGoodsModule {
    private EditExchangeGoodsContract.View view;

    /**
     * 构建EditExchangeGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EditExchangeGoodsModule(EditExchangeGoodsContract.View view) {
        this.view = view;
    }

    @Provides
    EditExchangeGoodsContract.View provideEditExchangeGoodsView() {
        return this.view;
    }

    @Provides
    EditExchangeGoodsAdapter provideEditExchangeGoodsAdapter() {
        // The provider has no scope, so each injection creates its own adapter.
        return new EditExchangeGoodsAdapter();
    }
}
