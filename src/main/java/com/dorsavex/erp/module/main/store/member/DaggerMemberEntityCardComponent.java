/*
 * Wires a MemberEntityCardActivity from two inputs held for the component's lifetime: a
 * MemberEntityCardModule, which supplies the presenter's root view and the activity's adapter, and
 * an AppComponent, which supplies the repository. inject() fills the activity's presenter first
 * and its adapter second, and the presenter gets its root view before the activity sees it. Each
 * inject call goes back to the factory and the module, so this component holds no presenter or
 * adapter between calls.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberEntityCardComponent implements MemberEntityCardComponent {
  private final DaggerMemberEntityCardComponent memberEntityCardComponent = this;

  private final AppComponent appComponent;

  private final MemberEntityCardModule memberEntityCardModule;

  private DaggerMemberEntityCardComponent(
      MemberEntityCardModule memberEntityCardModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberEntityCardModule = memberEntityCardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails fast when the app component's repository() returns null instead of passing null into the
   * presenter.
   */
  private MemberEntityCardPresenter memberEntityCardPresenter() {
    return injectMemberEntityCardPresenter(
        MemberEntityCardPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberEntityCardActivity memberEntityCardActivity) {
    injectMemberEntityCardActivity(memberEntityCardActivity);
  }

  private MemberEntityCardPresenter injectMemberEntityCardPresenter(
      MemberEntityCardPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        MemberEntityCardModule_ProvideMemberEntityCardViewFactory.provideMemberEntityCardView(
            memberEntityCardModule));
    return instance;
  }

  private MemberEntityCardActivity injectMemberEntityCardActivity(
      MemberEntityCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberEntityCardPresenter());
    // The adapter comes from the same module instance as the root view, and the module is asked
    // again on each inject.
    MemberEntityCardActivity_MembersInjector.injectMAdapter(
        instance, MemberEntityCardModule_ProvidesAdapterFactory.providesAdapter(memberEntityCardModule));
    return instance;
  }

  public static final class Builder {
    private MemberEntityCardModule memberEntityCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder memberEntityCardModule(MemberEntityCardModule memberEntityCardModule) {
      this.memberEntityCardModule = Preconditions.checkNotNull(memberEntityCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already refuse null, so this only catches a setter that was never called,
     * throwing IllegalStateException that names the missing class.
     */
    public MemberEntityCardComponent build() {
      Preconditions.checkBuilderRequirement(memberEntityCardModule, MemberEntityCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberEntityCardComponent(memberEntityCardModule, appComponent);
    }
  }
}
