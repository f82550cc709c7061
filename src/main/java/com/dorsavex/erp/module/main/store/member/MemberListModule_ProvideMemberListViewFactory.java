/*
 * Supplies the member-list screen's view to the dependency graph. get() delegates to the static
 * provideMemberListView, which asks the module for the view and passes it through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here with an exception.
 */
package com.dorsavex.erp.module.main.store.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberListModule_ProvideMemberListViewFactory implements Factory<MemberListContract.View> {
    private final MemberListModule module;

    public MemberListModule_ProvideMemberListViewFactory(MemberListModule module) {
        this.module = module;
    }

    @Override
    public MemberListContract.View get() {
        return provideMemberListView(module);
    }

    public static MemberListModule_ProvideMemberListViewFactory create(MemberListModule module) {
        return new MemberListModule_ProvideMemberListViewFactory(module);
    }

    public static MemberListContract.View provideMemberListView(MemberListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMemberListView());
    }
}
