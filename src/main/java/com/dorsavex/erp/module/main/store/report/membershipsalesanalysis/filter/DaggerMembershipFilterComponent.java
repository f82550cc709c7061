/*
 * Wires the membership filter screen. build() takes a MembershipFilterModule and an AppComponent,
 * and inject() gives a MembershipFilterFragment a new MembershipFilterPresenter. The presenter is
 * constructed from the app component's repository, then receives its root view from the module,
 * and only then is stored on the fragment. Nothing is cached, so each inject() call constructs
 * another presenter.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMembershipFilterComponent implements MembershipFilterComponent {
  private final AppComponent appComponent;

  private final MembershipFilterModule membershipFilterModule;

  private final DaggerMembershipFilterComponent membershipFilterComponent = this;

  private DaggerMembershipFilterComponent(MembershipFilterModule membershipFilterModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.membershipFilterModule = membershipFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MembershipFilterPresenter membershipFilterPresenter() {
    // checkNotNullFromComponent throws if the app component hands back a null repository.
    return injectMembershipFilterPresenter(MembershipFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MembershipFilterFragment membershipFilterFragment) {
    injectMembershipFilterFragment(membershipFilterFragment);
  }

  private MembershipFilterPresenter injectMembershipFilterPresenter(
      MembershipFilterPresenter instance) {
    // The root view is whatever the builder's module returns, and it is checked for null before it
    // is set.
    BasePresenter_MembersInjector.injectMRootView(instance, MembershipFilterModule_ProvideMembershipFilterViewFactory.provideMembershipFilterView(membershipFilterModule));
    return instance;
  }

  private MembershipFilterFragment injectMembershipFilterFragment(
      MembershipFilterFragment instance) {
    // The presenter already has both its repository and its view when it is assigned, so the
    // fragment never receives a partly wired presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, membershipFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private MembershipFilterModule membershipFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder membershipFilterModule(MembershipFilterModule membershipFilterModule) {
      this.membershipFilterModule = Preconditions.checkNotNull(membershipFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required. checkBuilderRequirement throws, naming the missing class, if
     * either one was never called; the setters themselves already reject null.
     */
    public MembershipFilterComponent build() {
      Preconditions.checkBuilderRequirement(membershipFilterModule, MembershipFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMembershipFilterComponent(membershipFilterModule, appComponent);
    }
  }
}
