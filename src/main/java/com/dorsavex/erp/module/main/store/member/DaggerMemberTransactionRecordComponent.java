/*
 * Wires a MemberTransactionRecordActivity, which needs a presenter and an adapter. Builder
 * collects a MemberTransactionRecordModule and an AppComponent, and build() refuses to continue
 * unless both are present. inject() pulls the repository from the app component, builds the
 * presenter around it, lets the module supply the presenter's root view, then sets presenter and
 * adapter on the activity in that order.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberTransactionRecordComponent implements MemberTransactionRecordComponent {
  private final DaggerMemberTransactionRecordComponent memberTransactionRecordComponent = this;

  private final AppComponent appComponent;

  private final MemberTransactionRecordModule memberTransactionRecordModule;

  private DaggerMemberTransactionRecordComponent(
      MemberTransactionRecordModule memberTransactionRecordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberTransactionRecordModule = memberTransactionRecordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching happens here: each call gets a presenter from the factory with whatever repository
   * the app component returns at that moment, and a null repository fails with an exception.
   */
  private MemberTransactionRecordPresenter memberTransactionRecordPresenter() {
    return injectMemberTransactionRecordPresenter(
        MemberTransactionRecordPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberTransactionRecordActivity memberTransactionRecordActivity) {
    injectMemberTransactionRecordActivity(memberTransactionRecordActivity);
  }

  private MemberTransactionRecordPresenter injectMemberTransactionRecordPresenter(
      MemberTransactionRecordPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        MemberTransactionRecordModule_ProvideMemberTransactionRecordViewFactory
            .provideMemberTransactionRecordView(memberTransactionRecordModule));
    return instance;
  }

  /**
   * Returns its argument after setting two fields; both provided values come from the single
   * module held since construction.
   */
  private MemberTransactionRecordActivity injectMemberTransactionRecordActivity(
      MemberTransactionRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, memberTransactionRecordPresenter());
    MemberTransactionRecordActivity_MembersInjector.injectMAdapter(
        instance,
        MemberTransactionRecordModule_ProvidesAdapterFactory.providesAdapter(
            memberTransactionRecordModule));
    return instance;
  }

  public static final class Builder {
    private MemberTransactionRecordModule memberTransactionRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkNotNull throws on null, so the field is either unset or non-null.
     */
    public Builder memberTransactionRecordModule(
        MemberTransactionRecordModule memberTransactionRecordModule) {
      this.memberTransactionRecordModule =
          Preconditions.checkNotNull(memberTransactionRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the app component, so when both are missing the exception names
     * MemberTransactionRecordModule; the component is returned under its interface type.
     */
    public MemberTransactionRecordComponent build() {
      Preconditions.checkBuilderRequirement(
          memberTransactionRecordModule, MemberTransactionRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberTransactionRecordComponent(
          memberTransactionRecordModule, appComponent);
    }
  }
}
