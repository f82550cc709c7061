/*
 * Dagger component that injects a MemberBindPhoneActivity. It constructs a presenter from the
 * application component's repository, sets the presenter's root view from a MemberBindPhoneModule,
 * and assigns the presenter to the activity through the base-activity injector. Each inject call
 * creates a separate presenter. The Builder accepts the module and the app component, rejects null
 * for each, and build fails unless both were given.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMemberBindPhoneComponent implements MemberBindPhoneComponent {
  private final AppComponent appComponent;

  private final MemberBindPhoneModule memberBindPhoneModule;

  // Self-reference that nothing in this class reads.
  private final DaggerMemberBindPhoneComponent memberBindPhoneComponent = this;

  private DaggerMemberBindPhoneComponent(MemberBindPhoneModule memberBindPhoneModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberBindPhoneModule = memberBindPhoneModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Construction and view injection are split: the factory's newInstance only takes the
  // repository, and injectMemberBindPhonePresenter adds the view afterwards.
  private MemberBindPhonePresenter memberBindPhonePresenter() {
    return injectMemberBindPhonePresenter(MemberBindPhonePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(MemberBindPhoneActivity activity) {
    injectMemberBindPhoneActivity(activity);
  }

  private MemberBindPhonePresenter injectMemberBindPhonePresenter(MemberBindPhonePresenter instance) {
    // The module supplies the view, and null is rejected, so a module without a view fails here
    // instead of later inside the presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, MemberBindPhoneModule_ProvideMemberBindPhoneViewFactory.provideMemberBindPhoneView(memberBindPhoneModule));
    return instance;
  }

  private MemberBindPhoneActivity injectMemberBindPhoneActivity(MemberBindPhoneActivity instance) {
    // The presenter field belongs to the base activity class, so the shared base-activity injector
    // sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, memberBindPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private MemberBindPhoneModule memberBindPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberBindPhoneModule(MemberBindPhoneModule memberBindPhoneModule) {
      this.memberBindPhoneModule = Preconditions.checkNotNull(memberBindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build checks only that both setters were called; their values were already null-checked.
     */
    public MemberBindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(memberBindPhoneModule, MemberBindPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberBindPhoneComponent(memberBindPhoneModule, appComponent);
    }
  }
}
