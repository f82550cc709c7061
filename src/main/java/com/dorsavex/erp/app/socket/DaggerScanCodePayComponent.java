/*
 * Builds a ScanCodePayActivity's presenter from the app repository and the module's view, then
 * injects it into the activity. The Builder requires both the module and the AppComponent before
 * build succeeds. Each inject call creates a new presenter, so nothing is shared between
 * activities.
 */
package com.dorsavex.erp.app.socket;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerScanCodePayComponent implements ScanCodePayComponent {
  private final AppComponent appComponent;

  private final ScanCodePayModule scanCodePayModule;

  private final DaggerScanCodePayComponent scanCodePayComponent = this;

  private DaggerScanCodePayComponent(ScanCodePayModule scanCodePayModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.scanCodePayModule = scanCodePayModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScanCodePayPresenter scanCodePayPresenter() {
    // A null repository from AppComponent fails here, as checkNotNullFromComponent throws.
    return injectScanCodePayPresenter(ScanCodePayPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ScanCodePayActivity activity) {
    injectScanCodePayActivity(activity);
  }

  private ScanCodePayPresenter injectScanCodePayPresenter(ScanCodePayPresenter instance) {
    // The presenter gets its root view from the module after construction, so the constructor
    // cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, ScanCodePayModule_ProvideScanCodePayViewFactory.provideScanCodePayView(scanCodePayModule));
    return instance;
  }

  private ScanCodePayActivity injectScanCodePayActivity(ScanCodePayActivity instance) {
    // Each inject call assigns a newly built presenter to mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, scanCodePayPresenter());
    return instance;
  }

  public static final class Builder {
    private ScanCodePayModule scanCodePayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder scanCodePayModule(ScanCodePayModule scanCodePayModule) {
      // Passing null throws at once instead of failing later in build.
      this.scanCodePayModule = Preconditions.checkNotNull(scanCodePayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScanCodePayComponent build() {
      // build throws if either dependency was never set.
      Preconditions.checkBuilderRequirement(scanCodePayModule, ScanCodePayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanCodePayComponent(scanCodePayModule, appComponent);
    }
  }
}
