/*
 * Supplies the member details view given at construction; it must be non-null for Dagger to accept
 * it.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.Module;
import dagger.Provides;

/**
 * 会员详情: 把界面交给 presenter 的 mRootView
 */
@Module
public class MemberDetailsModule {

    private MemberDetailsContract.View view;

    public MemberDetailsModule(MemberDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    MemberDetailsContract.View provideMemberDetailsView() {
        return this.view;
    }
}
