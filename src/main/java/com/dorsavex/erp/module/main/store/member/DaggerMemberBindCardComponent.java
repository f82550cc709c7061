/*
 * Dagger component that supplies a MemberBindCardActivity with its presenter. The presenter is
 * constructed from the application component's repository, given the view held by a
 * MemberBindCardModule, and then stored on the activity through the base-activity injector. A new
 * presenter is built each time inject runs. The Builder's build checks that both the module and
 * the app component were supplied.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMemberBindCardComponent implements MemberBindCardComponent {
  private final AppComponent appComponent;

  private final MemberBindCardModule memberBindCardModule;

  // Self-reference that no method here reads.
  private final DaggerMemberBindCardComponent memberBindCardComponent = this;

  private DaggerMemberBindCardComponent(MemberBindCardModule memberBindCardModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberBindCardModule = memberBindCardModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The repository is checked for null before the presenter is constructed, so a broken app
  // component fails at injection time.
  private MemberBindCardPresenter memberBindCardPresenter() {
    return injectMemberBindCardPresenter(MemberBindCardPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(MemberBindCardActivity activity) {
    injectMemberBindCardActivity(activity);
  }

  private MemberBindCardPresenter injectMemberBindCardPresenter(MemberBindCardPresenter instance) {
    // The view is taken from the module, not from the injected activity; both must refer to the
    // same screen for the presenter's callbacks to reach it.
    BasePresenter_MembersInjector.injectMRootView(instance, MemberBindCardModule_ProvideMemberBindCardViewFactory.provideMemberBindCardView(memberBindCardModule));
    return instance;
  }

  private MemberBindCardActivity injectMemberBindCardActivity(MemberBindCardActivity instance) {
    // Only the base-class presenter field is injected on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberBindCardPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberBindCardModule memberBindCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberBindCardModule(MemberBindCardModule memberBindCardModule) {
      this.memberBindCardModule = Preconditions.checkNotNull(memberBindCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if the module or the app component was never passed to the builder.
     */
    public MemberBindCardComponent build() {
      Preconditions.checkBuilderRequirement(memberBindCardModule, MemberBindCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberBindCardComponent(memberBindCardModule, appComponent);
    }
  }
}
