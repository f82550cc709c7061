/*
 * Dagger module that supplies the held-order view from its constructor. It also supplies a new
 * GetOrderAdapter, built with its fixed item layout, each time one is requested.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.module.main.shopping.adapter.GetOrderAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 取单: 把界面交给 presenter 作为 mRootView, 并提供列表适配器
 */
@Module
public class GetOrderModule {

    private GetOrderContract.View view;

    public GetOrderModule(GetOrderContract.View view) {
        this.view = view;
    }

    @Provides
    GetOrderContract.View provideGetOrderView() {
        return this.view;
    }

    @Provides
    GetOrderAdapter provideGetOrderAdapter() {
        return new GetOrderAdapter();
    }
}
