/*
 * Keeps the view given at construction and hands that same instance to anything that injects
 * QuickCodeContract.View.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.Module;
import dagger.Provides;

@Module
public class QuickCodeModule {
    private QuickCodeContract.View view;

    /**
     * 构建QuickCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuickCodeModule(QuickCodeContract.View view) {
        this.view = view;
    }

    @Provides
    QuickCodeContract.View provideQuickCodeView() {
        return this.view;
    }
}
