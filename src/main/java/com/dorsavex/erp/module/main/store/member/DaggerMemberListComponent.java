/*
 * Wires a MemberListActivity with a presenter and an adapter, using a MemberListModule for the
 * presenter's root view and the adapter and an AppComponent for the repository the presenter is
 * constructed with. Builder must receive both before build(); inject() then builds the presenter,
 * attaches its root view, stores it in the activity and only after that stores the adapter.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMemberListComponent implements MemberListComponent {
  private final DaggerMemberListComponent memberListComponent = this;

  private final AppComponent appComponent;

  private final MemberListModule memberListModule;

  private DaggerMemberListComponent(
      MemberListModule memberListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.memberListModule = memberListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call obtains its own presenter from the factory; a null repository from the app component
   * raises an exception here rather than later inside the presenter.
   */
  private MemberListPresenter memberListPresenter() {
    return injectMemberListPresenter(
        MemberListPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MemberListActivity memberListActivity) {
    injectMemberListActivity(memberListActivity);
  }

  private MemberListPresenter injectMemberListPresenter(MemberListPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, MemberListModule_ProvideMemberListViewFactory.provideMemberListView(memberListModule));
    return instance;
  }

  /**
   * Returns the same activity it received, now with presenter and adapter set; inject ignores the
   * return value.
   */
  private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, memberListPresenter());
    MemberListActivity_MembersInjector.injectMAdapter(
        instance, MemberListModule_ProvideAdapterFactory.provideAdapter(memberListModule));
    return instance;
  }

  public static final class Builder {
    private MemberListModule memberListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately, so build() only has to detect a module that was never set.
     */
    public Builder memberListModule(MemberListModule memberListModule) {
      this.memberListModule = Preconditions.checkNotNull(memberListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberListComponent build() {
      Preconditions.checkBuilderRequirement(memberListModule, MemberListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberListComponent(memberListModule, appComponent);
    }
  }
}
