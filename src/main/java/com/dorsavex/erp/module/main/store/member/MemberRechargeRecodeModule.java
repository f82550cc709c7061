/*
 * Supplies the screen's view from the constructor as MemberRechargeRecodeContract.View and builds
 * a new MemberRechargeRecordAdapter on each call, so both types the screen needs come from one
 * module instance.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeRecordAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 会员充值记录: 把界面交给 presenter 的 mRootView，并提供列表适配器
 */
@Module
public class MemberRechargeRecodeModule {

    private MemberRechargeRecodeContract.View view;

    public MemberRechargeRecodeModule(MemberRechargeRecodeContract.View view) {
        this.view = view;
    }

    @Provides
    MemberRechargeRecodeContract.View provideMemberRechargeRecodeView() {
        return this.view;
    }

    @Provides
    MemberRechargeRecordAdapter providesAdapter() {
        return new MemberRechargeRecordAdapter();
    }
}
