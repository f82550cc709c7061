/*
 * Dagger module that supplies the marketing view given to its constructor, and a new
 * MarketingAdapter for each injection because neither provider is scoped.
 */
package com.dorsavex.erp.module.main.store.marketing;

import dagger.Module;
import dagger.Provides;

/**
 * 营销管理: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MarketingModule {

    private MarketingContract.View view;

    public MarketingModule(MarketingContract.View view) {
        this.view = view;
    }

    @Provides
    MarketingContract.View provideMarketingView() {
        return this.view;
    }

    @Provides
    MarketingAdapter provideMarketingAdapter() {
        return new MarketingAdapter();
    }
}
