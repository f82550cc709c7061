/*
 * Wires an AboutUsActivity to a new AboutUsPresenter. inject() builds the presenter with the
 * repository taken from the shared AppComponent, sets its root view from AboutUsModule, and then
 * places it in the activity. The Builder needs both the module and the AppComponent before build()
 * succeeds. Nothing is cached, so each inject call makes a fresh presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private final AboutUsModule aboutUsModule;

  private final AppComponent appComponent;

  private final DaggerAboutUsComponent aboutUsComponent = this;

  private DaggerAboutUsComponent(AboutUsModule aboutUsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.aboutUsModule = aboutUsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AboutUsPresenter aboutUsPresenter() {
    // checkNotNullFromComponent throws if the AppComponent hands back a null repository.
    return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, AboutUsModule_ProvideAboutUsViewFactory.provideAboutUsView(aboutUsModule));
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The presenter is complete, with repository and view, before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenter());
    return instance;
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // Rejects null immediately rather than waiting for build().
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutUsComponent build() {
      // build() throws IllegalStateException naming whichever required part was never set.
      Preconditions.checkBuilderRequirement(aboutUsModule, AboutUsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(aboutUsModule, appComponent);
    }
  }
}
