/*
 * Dagger module that keeps the view given at construction and supplies it wherever
 * RechargeCardContract.View is injected, together with a MemberRechargeCardAdapter.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeCardAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 选择充值卡: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class RechargeCardModule {

    private RechargeCardContract.View view;

    public RechargeCardModule(RechargeCardContract.View view) {
        this.view = view;
    }

    @Provides
    RechargeCardContract.View provideRechargeCardActivityView() {
        return this.view;
    }

    @Provides
    MemberRechargeCardAdapter providesAdapter() {
        // The provider has no scope, so each injection point gets its own new adapter.
        return new MemberRechargeCardAdapter();
    }
}
