/*
 * Gives Dagger the view passed to the constructor as MemberTransactionRecordContract.View, and a
 * new MemberTransactionRecordAdapter for each request. The module keeps no state beyond that view.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberTransactionRecordAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员交易记录: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MemberTransactionRecordModule {

    private MemberTransactionRecordContract.View view;

    public MemberTransactionRecordModule(MemberTransactionRecordContract.View view) {
        this.view = view;
    }

    @Provides
    MemberTransactionRecordContract.View provideMemberTransactionRecordView() {
        return this.view;
    }

    @Provides
    MemberTransactionRecordAdapter providesAdapter() {
        return new MemberTransactionRecordAdapter();
    }
}
