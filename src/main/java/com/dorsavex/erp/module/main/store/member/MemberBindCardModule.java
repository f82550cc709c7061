/*
 * Supplies the bind-card view given at construction; it must be non-null for Dagger to accept it.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.Module;
import dagger.Provides;

/**
 * 会员绑卡: 把界面交给 presenter 的 mRootView
 */
@Module
public class MemberBindCardModule {

    private MemberBindCardContract.View view;

    public MemberBindCardModule(MemberBindCardContract.View view) {
        this.view = view;
    }

    @Provides
    MemberBindCardContract.View provideMemberBindCardView() {
        return this.view;
    }
}
