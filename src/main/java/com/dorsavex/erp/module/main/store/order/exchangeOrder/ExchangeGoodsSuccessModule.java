/*
 * Holds the view handed in by the activity and supplies it to Dagger, which passes it on to the
 * presenter as its root view.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeGoodsSuccessModule {
    private ExchangeGoodsSuccessContract.View view;

    /**
     * 构建ExchangeGoodsSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ExchangeGoodsSuccessModule(ExchangeGoodsSuccessContract.View view) {
        this.view = view;
    }

    @Provides
    ExchangeGoodsSuccessContract.View provideExchangeGoodsSuccessView() {
        return this.view;
    }
}
