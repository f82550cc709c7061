/*
 * Builds the dependency graph for the specification-info screen from an AppComponent and a
 * ReleaseSpecificationInfoModule, then fills an activity's injected fields when inject is called.
 * The Builder needs both parts, and build rejects a missing one. Each inject call creates a new
 * presenter from the app repository and gives it its root view from the module. It then sets that
 * presenter and the module's adapter on the activity. Nothing is cached, so every inject call
 * builds a fresh presenter and calls the module's adapter method again.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReleaseSpecificationInfoComponent implements ReleaseSpecificationInfoComponent {
  private final DaggerReleaseSpecificationInfoComponent releaseSpecificationInfoComponent = this;

  private final AppComponent appComponent;

  private final ReleaseSpecificationInfoModule releaseSpecificationInfoModule;

  /**
   * Private, so instances come only from Builder.build, after both parts have been checked as set.
   */
  private DaggerReleaseSpecificationInfoComponent(ReleaseSpecificationInfoModule releaseSpecificationInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.releaseSpecificationInfoModule = releaseSpecificationInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReleaseSpecificationInfoActivity activity) {
    injectReleaseSpecificationInfoActivity(activity);
  }

  /**
   * checkNotNullFromComponent throws if the app component returns a null repository, so a
   * presenter is never built without one; the root view is added after construction.
   */
  private ReleaseSpecificationInfoPresenter getReleaseSpecificationInfoPresenter() {
    return injectReleaseSpecificationInfoPresenter(ReleaseSpecificationInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ReleaseSpecificationInfoPresenter injectReleaseSpecificationInfoPresenter(ReleaseSpecificationInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ReleaseSpecificationInfoModule_ProvideReleaseSpecificationInfoViewFactory.provideReleaseSpecificationInfoView(releaseSpecificationInfoModule));
    return instance;
  }

  /**
   * The presenter is set first and the adapter second; each comes from a separate call, so the two
   * do not depend on each other.
   */
  private ReleaseSpecificationInfoActivity injectReleaseSpecificationInfoActivity(ReleaseSpecificationInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReleaseSpecificationInfoPresenter());
    ReleaseSpecificationInfoActivity_MembersInjector.injectMAdapter(instance, ReleaseSpecificationInfoModule_ProvidesAdapterFactory.providesAdapter(releaseSpecificationInfoModule));
    return instance;
  }

  public static final class Builder {
    private ReleaseSpecificationInfoModule releaseSpecificationInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder releaseSpecificationInfoModule(ReleaseSpecificationInfoModule releaseSpecificationInfoModule) {
      // checkNotNull throws at once on a null module, so the error shows up at this setter rather
      // than later in build.
      this.releaseSpecificationInfoModule = Preconditions.checkNotNull(releaseSpecificationInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReleaseSpecificationInfoComponent build() {
      // checkBuilderRequirement throws if the matching setter was never called; both checks run
      // before the component is created.
      Preconditions.checkBuilderRequirement(releaseSpecificationInfoModule, ReleaseSpecificationInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReleaseSpecificationInfoComponent(releaseSpecificationInfoModule, appComponent);
    }
  }
}
