/*
 * Assembles the dependencies for the small-program order detail screen. The Builder needs both a
 * SmallProgramDetailModule and an AppComponent before it will build. Each inject call then creates
 * a new presenter, gives it the repository from the AppComponent and the module's view as its root
 * view, and stores it on the activity.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSmallProgramDetailComponent implements SmallProgramDetailComponent {
  private final AppComponent appComponent;

  private final DaggerSmallProgramDetailComponent smallProgramDetailComponent = this;

  private final SmallProgramDetailModule smallProgramDetailModule;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerSmallProgramDetailComponent(
      SmallProgramDetailModule smallProgramDetailModuleParam,
      AppComponent appComponentParam) {
    this.appComponent=appComponentParam;
    this.smallProgramDetailModule=smallProgramDetailModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SmallProgramDetailPresenter smallProgramDetailPresenter() {
    // A new presenter is built on every call, so no instance is shared. If the AppComponent
    // returns a null repository, checkNotNullFromComponent throws instead of passing null into the
    // presenter.
    return injectSmallProgramDetailPresenter(SmallProgramDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SmallProgramDetailActivity activity) {
    injectSmallProgramDetailActivity(activity);
  }

  private SmallProgramDetailPresenter injectSmallProgramDetailPresenter(
      SmallProgramDetailPresenter instance) {
    // The presenter's root view is whatever view the module was constructed with, normally the
    // activity that is being injected.
    BasePresenter_MembersInjector.injectMRootView(instance, SmallProgramDetailModule_ProvideSmallProgramDetailViewFactory.provideSmallProgramDetailView(smallProgramDetailModule));
    return instance;
  }

  private SmallProgramDetailActivity injectSmallProgramDetailActivity(
      SmallProgramDetailActivity instance) {
    // The presenter is fully wired, with its root view already set, before the activity receives
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, smallProgramDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SmallProgramDetailModule smallProgramDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder smallProgramDetailModule(
        SmallProgramDetailModule smallProgramDetailModule) {
      // A null module is rejected here at once with an exception, not later at build time.
      this.smallProgramDetailModule = Preconditions.checkNotNull(smallProgramDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SmallProgramDetailComponent build() {
      // Either of these checks throws if its setter was never called, so build() never produces a
      // half-configured component.
      Preconditions.checkBuilderRequirement(smallProgramDetailModule, SmallProgramDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSmallProgramDetailComponent(smallProgramDetailModule, appComponent);
    }
  }
}
