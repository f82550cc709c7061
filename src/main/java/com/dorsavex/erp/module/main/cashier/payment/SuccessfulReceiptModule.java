/*
 * Holds the view passed at construction and supplies that same instance wherever
 * SuccessfulReceiptContract.View is injected, such as into the presenter.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.Module;
import dagger.Provides;

@Module
public class SuccessfulReceiptModule {
    private SuccessfulReceiptContract.View view;

    /**
     * 构建SuccessfulReceiptModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SuccessfulReceiptModule(SuccessfulReceiptContract.View view) {
        this.view = view;
    }

    @Provides
    SuccessfulReceiptContract.View provideSuccessfulReceiptView() {
        return this.view;
    }
}
