/*
 * Supplies MemberDetailsContract.View for injection from MemberDetailsModule. Both get and the
 * static provideMemberDetailsView call the module's provider method. Preconditions rejects a null
 * result, so a module holding no view fails at injection time rather than later.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberDetailsModule_ProvideMemberDetailsViewFactory
        implements Factory<MemberDetailsContract.View> {
    private final MemberDetailsModule module;

    public MemberDetailsModule_ProvideMemberDetailsViewFactory(MemberDetailsModule module) {
        this.module = module;
    }

    @Override
    public MemberDetailsContract.View get() {
        return provideMemberDetailsView(module);
    }

    /**
     * Each call makes a new factory wrapping the given module.
     */
    public static MemberDetailsModule_ProvideMemberDetailsViewFactory create(
            MemberDetailsModule module) {
        return new MemberDetailsModule_ProvideMemberDetailsViewFactory(module);
    }

    public static MemberDetailsContract.View provideMemberDetailsView(
            MemberDetailsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMemberDetailsView());
    }
}
