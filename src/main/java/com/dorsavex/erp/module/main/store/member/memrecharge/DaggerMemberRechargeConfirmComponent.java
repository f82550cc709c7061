/*
 * Wires the member recharge confirm screen to its presenter with Dagger's runtime helpers. Builder
 * collects a MemberRechargeConfirmModule and an AppComponent, and both are required before build()
 * passes them to the private constructor. inject() then builds a presenter from the app
 * component's repository, gives that presenter the view held by the module, and stores the
 * presenter in the activity. A new presenter is created on each inject call, and nothing is kept
 * between calls.
 */
package com.dorsavex.erp.module.main.store.member.memrecharge;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberRechargeConfirmComponent implements MemberRechargeConfirmComponent {
    private final DaggerMemberRechargeConfirmComponent memberRechargeConfirmComponent = this;

    private final AppComponent appComponent;

    private final MemberRechargeConfirmModule memberRechargeConfirmModule;

    private DaggerMemberRechargeConfirmComponent(MemberRechargeConfirmModule memberRechargeConfirmModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.memberRechargeConfirmModule = memberRechargeConfirmModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs the presenter with the repository from appComponent. checkNotNullFromComponent
     * throws if repository() returns null, so a missing repository fails here rather than later
     * during a request.
     */
    private MemberRechargeConfirmPresenter memberRechargeConfirmPresenter() {
        return injectMemberRechargeConfirmPresenter(
                MemberRechargeConfirmPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(MemberRechargeConfirmActivity memberRechargeConfirmActivityParam) {
        injectMemberRechargeConfirmActivity(memberRechargeConfirmActivityParam);
    }

    /**
     * Sets the presenter's root view to the view stored in the module, which is the activity when
     * the module is built as in MemberRechargeConfirmActivity.
     */
    private MemberRechargeConfirmPresenter injectMemberRechargeConfirmPresenter(MemberRechargeConfirmPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, MemberRechargeConfirmModule_ProvideMemberRechargeConfirmViewFactory.provideMemberRechargeConfirmView(memberRechargeConfirmModule));
        return instance;
    }

    private MemberRechargeConfirmActivity injectMemberRechargeConfirmActivity(MemberRechargeConfirmActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, memberRechargeConfirmPresenter());
        return instance;
    }

    public static final class Builder {
        private MemberRechargeConfirmModule memberRechargeConfirmModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder memberRechargeConfirmModule(MemberRechargeConfirmModule memberRechargeConfirmModuleParam) {
            this.memberRechargeConfirmModule = Preconditions.checkNotNull(memberRechargeConfirmModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Both setters must have been called first, or checkBuilderRequirement throws
         * IllegalStateException naming the missing class. The setters themselves already reject
         * null arguments.
         */
        public MemberRechargeConfirmComponent build() {
            Preconditions.checkBuilderRequirement(memberRechargeConfirmModule, MemberRechargeConfirmModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMemberRechargeConfirmComponent(memberRechargeConfirmModule, appComponent);
        }
    }
}
