/*
 * Returns the view given to its constructor whenever Dagger needs MemberListContract.View, and
 * builds a new MembersListAdapter each time the adapter is requested.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MembersListAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员列表: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MemberListModule {

    private MemberListContract.View view;

    public MemberListModule(MemberListContract.View view) {
        this.view = view;
    }

    @Provides
    MemberListContract.View provideMemberListView() {
        return this.view;
    }

    @Provides
    MembersListAdapter provideAdapter() {
        return new MembersListAdapter();
    }
}
