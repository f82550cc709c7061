/*
 * Supplies the bind-phone view given at construction; it must be non-null for Dagger to accept it.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.Module;
import dagger.Provides;

/**
 * 会员绑定手机号: 把界面交给 presenter 的 mRootView
 */
@Module
public class MemberBindPhoneModule {

    private MemberBindPhoneContract.View view;

    public MemberBindPhoneModule(MemberBindPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    MemberBindPhoneContract.View provideMemberBindPhoneView() {
        return this.view;
    }
}
