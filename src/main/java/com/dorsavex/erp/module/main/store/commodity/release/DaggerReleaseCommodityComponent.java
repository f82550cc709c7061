/*
 * Assembles the objects for the commodity-release screen. The Builder takes a
 * ReleaseCommodityModule and an AppComponent, and both are required. build() creates the
 * component, and inject() then fills a ReleaseCommodityActivity. Each inject call builds a new
 * presenter from the app component's repository and sets the presenter's root view from the
 * module. It then hands that presenter, along with the image and info adapters returned by the
 * module's provide methods, to the activity.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReleaseCommodityComponent implements ReleaseCommodityComponent {
  private final DaggerReleaseCommodityComponent releaseCommodityComponent = this;

  private final ReleaseCommodityModule releaseCommodityModule;

  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that
   * neither argument is null.
   */
  private DaggerReleaseCommodityComponent(ReleaseCommodityModule releaseCommodityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.releaseCommodityModule = releaseCommodityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReleaseCommodityPresenter releaseCommodityPresenter() {
    // checkNotNullFromComponent throws if AppComponent.repository() returns null. The presenter is
    // constructed with only the repository, and its root view is attached afterwards, so the
    // constructor cannot rely on mRootView.
    return injectReleaseCommodityPresenter(ReleaseCommodityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReleaseCommodityActivity activity) {
    injectReleaseCommodityActivity(activity);
  }

  private ReleaseCommodityPresenter injectReleaseCommodityPresenter(
      ReleaseCommodityPresenter instance) {
    // The view comes from the module through the static factory helper rather than a Factory
    // instance. Each call asks the module again.
    BasePresenter_MembersInjector.injectMRootView(instance, ReleaseCommodityModule_ProvideReleaseCommodityViewFactory.provideReleaseCommodityView(releaseCommodityModule));
    return instance;
  }

  private ReleaseCommodityActivity injectReleaseCommodityActivity(
      ReleaseCommodityActivity instance) {
    // The presenter is set first, through the base-activity injector because that field belongs to
    // BaseActivity. The two adapter fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, releaseCommodityPresenter());
    ReleaseCommodityActivity_MembersInjector.injectMImageAdapter1(instance, ReleaseCommodityModule_ProvideChooseImageAdapterFactory.provideChooseImageAdapter(releaseCommodityModule));
    ReleaseCommodityActivity_MembersInjector.injectInfoAdapter(instance, ReleaseCommodityModule_ProvideInfoAdapterFactory.provideInfoAdapter(releaseCommodityModule));
    return instance;
  }

  public static final class Builder {
    private ReleaseCommodityModule releaseCommodityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder releaseCommodityModule(ReleaseCommodityModule releaseCommodityModule) {
      // A null module fails here, at the setter, with NullPointerException instead of failing
      // later in build().
      this.releaseCommodityModule = Preconditions.checkNotNull(releaseCommodityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReleaseCommodityComponent build() {
      // build() throws IllegalStateException if either setter was never called, so both setters
      // are mandatory.
      Preconditions.checkBuilderRequirement(releaseCommodityModule, ReleaseCommodityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReleaseCommodityComponent(releaseCommodityModule, appComponent);
    }
  }
}
