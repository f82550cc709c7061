/*
 * Wires a MemberEditActivity: Builder checks that a MemberEditModule and an AppComponent were both
 * supplied, and inject() then asks the app component for its repository, passes it to the
 * presenter factory, sets the presenter's root view from the module, and finally hands the
 * presenter to the activity. Nothing is cached between calls, so every inject goes through the
 * repository, factory and module again.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberEditComponent implements MemberEditComponent {
  private final DaggerMemberEditComponent memberEditComponent = this;

  private final AppComponent appComponent;

  private final MemberEditModule memberEditModule;

  private DaggerMemberEditComponent(MemberEditModule memberEditModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberEditModule = memberEditModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws if appComponent.repository() returns null, so a presenter is never built without a
   * repository; the root view is attached before the presenter leaves this method.
   */
  private MemberEditPresenter memberEditPresenter() {
    return injectMemberEditPresenter(
        MemberEditPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberEditActivity memberEditActivity) {
    injectMemberEditActivity(memberEditActivity);
  }

  private MemberEditPresenter injectMemberEditPresenter(MemberEditPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance,
        MemberEditModule_ProvideMemberEditViewFactory.provideMemberEditView(memberEditModule));
    return instance;
  }

  private MemberEditActivity injectMemberEditActivity(MemberEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberEditPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberEditModule memberEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberEditModule(MemberEditModule memberEditModule) {
      this.memberEditModule = Preconditions.checkNotNull(memberEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * setters already reject null, and calling one twice keeps the later value.
     */
    public MemberEditComponent build() {
      Preconditions.checkBuilderRequirement(memberEditModule, MemberEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberEditComponent(memberEditModule, appComponent);
    }
  }
}
