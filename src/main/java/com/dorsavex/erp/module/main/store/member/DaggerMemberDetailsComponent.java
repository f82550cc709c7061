/*
 * Dagger component that wires a MemberDetailsActivity to a new MemberDetailsPresenter. The
 * presenter is created from the application component's repository, and its root view comes from a
 * MemberDetailsModule. It is then set on the activity through the base-activity injector. Every
 * inject call repeats these steps, so no presenter is shared between activities, and the Builder
 * needs both the module and the app component before build succeeds.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMemberDetailsComponent implements MemberDetailsComponent {
  private final AppComponent appComponent;

  private final MemberDetailsModule memberDetailsModule;

  // Self-reference that no code in this class reads.
  private final DaggerMemberDetailsComponent memberDetailsComponent = this;

  private DaggerMemberDetailsComponent(MemberDetailsModule memberDetailsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberDetailsModule = memberDetailsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // A null repository from the app component fails here, before a presenter is constructed.
  private MemberDetailsPresenter memberDetailsPresenter() {
    return injectMemberDetailsPresenter(MemberDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(MemberDetailsActivity activity) {
    injectMemberDetailsActivity(activity);
  }

  private MemberDetailsPresenter injectMemberDetailsPresenter(MemberDetailsPresenter instance) {
    // The root view is set before the presenter is handed to the activity, so the presenter
    // already has its view when the activity receives it.
    BasePresenter_MembersInjector.injectMRootView(instance, MemberDetailsModule_ProvideMemberDetailsViewFactory.provideMemberDetailsView(memberDetailsModule));
    return instance;
  }

  private MemberDetailsActivity injectMemberDetailsActivity(MemberDetailsActivity instance) {
    // Only the presenter from the base class is injected; this activity has no adapter field
    // filled here.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberDetailsModule memberDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberDetailsModule(MemberDetailsModule memberDetailsModule) {
      this.memberDetailsModule = Preconditions.checkNotNull(memberDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws when either requirement was never set through its builder method.
     */
    public MemberDetailsComponent build() {
      Preconditions.checkBuilderRequirement(memberDetailsModule, MemberDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberDetailsComponent(memberDetailsModule, appComponent);
    }
  }
}
