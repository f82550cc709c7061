/*
 * Dagger component that gives a MemberAddActivity its presenter. It combines the application
 * component's repository with the view from a MemberAddModule. Each inject call builds a new
 * presenter, sets its root view from the module, then stores it on the activity through the
 * base-activity injector. No adapter or other field is injected, and the Builder requires both the
 * module and the app component.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMemberAddComponent implements MemberAddComponent {
  private final AppComponent appComponent;

  private final MemberAddModule memberAddModule;

  // Self-reference that nothing in this class reads.
  private final DaggerMemberAddComponent memberAddComponent = this;

  private DaggerMemberAddComponent(MemberAddModule memberAddModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberAddModule = memberAddModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Null from the app component's repository is rejected here, before the presenter exists.
  private MemberAddPresenter memberAddPresenter() {
    return injectMemberAddPresenter(MemberAddPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(MemberAddActivity activity) {
    injectMemberAddActivity(activity);
  }

  private MemberAddPresenter injectMemberAddPresenter(MemberAddPresenter instance) {
    // The presenter's root view comes from the module rather than the activity passed to inject,
    // so the module must already hold the right view.
    BasePresenter_MembersInjector.injectMRootView(instance, MemberAddModule_ProvideMemberAddViewFactory.provideMemberAddView(memberAddModule));
    return instance;
  }

  private MemberAddActivity injectMemberAddActivity(MemberAddActivity instance) {
    // The presenter field belongs to the base activity class, which is why the base-activity
    // injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberAddPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberAddModule memberAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberAddModule(MemberAddModule memberAddModule) {
      this.memberAddModule = Preconditions.checkNotNull(memberAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both builder calls must have been made; null was already rejected by each setter.
     */
    public MemberAddComponent build() {
      Preconditions.checkBuilderRequirement(memberAddModule, MemberAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberAddComponent(memberAddModule, appComponent);
    }
  }
}
