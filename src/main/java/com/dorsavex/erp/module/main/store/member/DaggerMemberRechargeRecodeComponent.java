/*
 * Wires a MemberRechargeRecodeActivity from a MemberRechargeRecodeModule and an AppComponent that
 * Builder collects and checks. On inject(), the app component's repository goes into a presenter
 * obtained from the factory, the module sets that presenter's root view, and the activity then
 * receives the presenter followed by a module-provided adapter. The two fields set in the
 * constructor are the only inputs and never change after build().
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberRechargeRecodeComponent implements MemberRechargeRecodeComponent {
  private final DaggerMemberRechargeRecodeComponent memberRechargeRecodeComponent = this;

  private final AppComponent appComponent;

  private final MemberRechargeRecodeModule memberRechargeRecodeModule;

  private DaggerMemberRechargeRecodeComponent(
      MemberRechargeRecodeModule memberRechargeRecodeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberRechargeRecodeModule = memberRechargeRecodeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every inject passes through here once; a null repository stops the wiring with an exception
   * before any activity field is set.
   */
  private MemberRechargeRecodePresenter memberRechargeRecodePresenter() {
    return injectMemberRechargeRecodePresenter(
        MemberRechargeRecodePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberRechargeRecodeActivity memberRechargeRecodeActivity) {
    injectMemberRechargeRecodeActivity(memberRechargeRecodeActivity);
  }

  /**
   * Sets the presenter's root view from the module and returns the same presenter, so the caller
   * gets it already connected to its view.
   */
  private MemberRechargeRecodePresenter injectMemberRechargeRecodePresenter(
      MemberRechargeRecodePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        MemberRechargeRecodeModule_ProvideMemberRechargeRecodeViewFactory
            .provideMemberRechargeRecodeView(memberRechargeRecodeModule));
    return instance;
  }

  private MemberRechargeRecodeActivity injectMemberRechargeRecodeActivity(
      MemberRechargeRecodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, memberRechargeRecodePresenter());
    // Runs after the presenter is set, so an exception from the module's providesAdapter leaves
    // the activity with a presenter but no adapter.
    MemberRechargeRecodeActivity_MembersInjector.injectMAdapter(
        instance,
        MemberRechargeRecodeModule_ProvidesAdapterFactory.providesAdapter(
            memberRechargeRecodeModule));
    return instance;
  }

  public static final class Builder {
    private MemberRechargeRecodeModule memberRechargeRecodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses null right away; a second call replaces the earlier module.
     */
    public Builder memberRechargeRecodeModule(
        MemberRechargeRecodeModule memberRechargeRecodeModule) {
      this.memberRechargeRecodeModule = Preconditions.checkNotNull(memberRechargeRecodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberRechargeRecodeComponent build() {
      Preconditions.checkBuilderRequirement(
          memberRechargeRecodeModule, MemberRechargeRecodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberRechargeRecodeComponent(memberRechargeRecodeModule, appComponent);
    }
  }
}
