/*
 * Keeps the view passed at construction and returns that same instance wherever
 * SwipeCardContract.View is injected.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import dagger.Module;
import dagger.Provides;

@Module
public class SwipeCardModule {
    private SwipeCardContract.View view;

    /**
     * 构建SwipeCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SwipeCardModule(SwipeCardContract.View view) {
        this.view = view;
    }

    @Provides
    SwipeCardContract.View provideSwipeCardView() {
        return this.view;
    }
}
