/*
 * Supplies the add-member view given at construction; it must be non-null for Dagger to accept it.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.Module;
import dagger.Provides;

/**
 * 新增会员: 把界面交给 presenter 的 mRootView
 */
@Module
public class MemberAddModule {

    private MemberAddContract.View view;

    public MemberAddModule(MemberAddContract.View view) {
        this.view = view;
    }

    @Provides
    MemberAddContract.View provideMemberAddView() {
        return this.view;
    }
}
