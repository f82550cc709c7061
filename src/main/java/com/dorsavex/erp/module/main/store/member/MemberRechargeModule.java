/*
 * Hands the view given to its constructor to Dagger as MemberRechargeContract.View, fixed for the
 * module's lifetime. It builds a new RechargeDiscountAdapter for each request of that type.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.RechargeDiscountAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员充值: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MemberRechargeModule {

    private MemberRechargeContract.View view;

    public MemberRechargeModule(MemberRechargeContract.View view) {
        this.view = view;
    }

    @Provides
    MemberRechargeContract.View provideMemberRechargeView() {
        return this.view;
    }

    @Provides
    RechargeDiscountAdapter providesAdapter() {
        return new RechargeDiscountAdapter();
    }
}
