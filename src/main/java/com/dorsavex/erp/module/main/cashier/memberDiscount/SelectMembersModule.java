/*
 * Supplies the view given at construction and a new SelectMembersAdapter for each request, since
 * neither binding is scoped.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectMembersModule {
    private SelectMembersContract.View view;

    /**
     * 构建SelectMembersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectMembersModule(SelectMembersContract.View view) {
        this.view = view;
    }

    @Provides
    SelectMembersContract.View provideSelectMembersView() {
        return this.view;
    }

    @Provides
    SelectMembersAdapter provideSelectMembersAdapter() {
        return new SelectMembersAdapter();
    }
}
