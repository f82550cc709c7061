/*
 * Supplies the member edit view given at construction; it must be non-null for Dagger to accept
 * it.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.Module;
import dagger.Provides;

/**
 * 编辑会员: 把界面交给 presenter 的 mRootView
 */
@Module
public class MemberEditModule {

    private MemberEditContract.View view;

    public MemberEditModule(MemberEditContract.View view) {
        this.view = view;
    }

    @Provides
    MemberEditContract.View provideMemberEditView() {
        return this.view;
    }
}
