/*
 * Supplies the module's view either through get() or through the static
 * provideMemberRechargeConfirmView, which the component calls directly. checkNotNullFromProvides
 * throws NullPointerException if the module returns null, so a module built with a null view fails
 * at injection rather than later.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeConfirmModule_ProvideMemberRechargeConfirmViewFactory implements Factory<MemberRechargeConfirmContract.View> {
    private final MemberRechargeConfirmModule module;

    public MemberRechargeConfirmModule_ProvideMemberRechargeConfirmViewFactory(MemberRechargeConfirmModule module) {
        this.module = module;
    }

    @Override
    public MemberRechargeConfirmContract.View get() {
        return provideMemberRechargeConfirmView(module);
    }

    public static MemberRechargeConfirmModule_ProvideMemberRechargeConfirmViewFactory create(MemberRechargeConfirmModule module) {
        return new MemberRechargeConfirmModule_ProvideMemberRechargeConfirmViewFactory(module);
    }

    public static MemberRechargeConfirmContract.View provideMemberRechargeConfirmView(MemberRechargeConfirmModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMemberRechargeConfirmView());
    }
}
