/*
 * Keeps the view passed in at construction and returns that same object whenever Dagger asks for
 * MemberEntityCardContract.View. providesAdapter builds a new MemberEntityCardAdapter on every
 * call, because the method carries no scope.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberEntityCardAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员卡包: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MemberEntityCardModule {

    private MemberEntityCardContract.View view;

    public MemberEntityCardModule(MemberEntityCardContract.View view) {
        this.view = view;
    }

    @Provides
    MemberEntityCardContract.View provideMemberEntityCardView() {
        return this.view;
    }

    @Provides
    MemberEntityCardAdapter providesAdapter() {
        return new MemberEntityCardAdapter();
    }
}
