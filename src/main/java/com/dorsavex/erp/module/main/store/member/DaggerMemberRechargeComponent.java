/*
 * Wires a MemberRechargeActivity: inject() asks the AppComponent for the repository, builds a
 * MemberRechargePresenter around it, gives that presenter its root view from the
 * MemberRechargeModule, then stores the presenter and a module-provided adapter in the activity.
 * Both inputs are fixed when build() runs and are reused for every inject call, while the
 * presenter is obtained from the factory again each time.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberRechargeComponent implements MemberRechargeComponent {
  private final DaggerMemberRechargeComponent memberRechargeComponent = this;

  private final AppComponent appComponent;

  private final MemberRechargeModule memberRechargeModule;

  private DaggerMemberRechargeComponent(
      MemberRechargeModule memberRechargeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberRechargeModule = memberRechargeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent turns a null repository into an exception, so the presenter factory
   * never receives null.
   */
  private MemberRechargePresenter memberRechargePresenter() {
    return injectMemberRechargePresenter(
        MemberRechargePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberRechargeActivity memberRechargeActivity) {
    injectMemberRechargeActivity(memberRechargeActivity);
  }

  private MemberRechargePresenter injectMemberRechargePresenter(MemberRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        MemberRechargeModule_ProvideMemberRechargeViewFactory.provideMemberRechargeView(
            memberRechargeModule));
    return instance;
  }

  private MemberRechargeActivity injectMemberRechargeActivity(MemberRechargeActivity instance) {
    // Presenter first, adapter second; the presenter already has its root view when the activity
    // receives it, and a failure in the presenter step stops the adapter step from running.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberRechargePresenter());
    MemberRechargeActivity_MembersInjector.injectMAdapter(
        instance, MemberRechargeModule_ProvidesAdapterFactory.providesAdapter(memberRechargeModule));
    return instance;
  }

  public static final class Builder {
    private MemberRechargeModule memberRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder memberRechargeModule(MemberRechargeModule memberRechargeModule) {
      this.memberRechargeModule = Preconditions.checkNotNull(memberRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if memberRechargeModule or appComponent was never set, checking
     * the module first; the private constructor does no checks of its own and relies on this.
     */
    public MemberRechargeComponent build() {
      Preconditions.checkBuilderRequirement(memberRechargeModule, MemberRechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberRechargeComponent(memberRechargeModule, appComponent);
    }
  }
}
