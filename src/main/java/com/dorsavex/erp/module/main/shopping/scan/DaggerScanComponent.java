/*
 * Wires a ScanFragment to its presenter. The builder collects a ScanModule and an AppComponent.
 * inject then gives the fragment a ScanPresenter built from the app component's repository, with
 * its root view set to the view the module holds. The setters reject null at once, and build fails
 * unless both inputs were set. The presenter gets its root view before the fragment receives it,
 * so the fragment never holds a presenter without a view.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Each inject call builds a new ScanPresenter. Nothing is cached between calls.
 */
public final class DaggerScanComponent implements ScanComponent {
  private final DaggerScanComponent scanComponent = this;
  private final AppComponent appComponent;
  private final ScanModule scanModule;

  private DaggerScanComponent(ScanModule scanModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.scanModule = scanModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScanPresenter scanPresenter() {
    // checkNotNullFromComponent fails if the app component returns a null repository, so no
    // presenter is made without one.
    return injectScanPresenter(ScanPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ScanFragment scanFragment) {
    injectScanFragment(scanFragment);
  }

  private ScanPresenter injectScanPresenter(ScanPresenter instance) {
    // The module hands back the view it was built with, so the presenter reports to the same view
    // passed into ScanModule.
    BasePresenter_MembersInjector.injectMRootView(instance, ScanModule_ProvideScanViewFactory.provideScanView(scanModule));
    return instance;
  }

  private ScanFragment injectScanFragment(ScanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, scanPresenter());
    return instance;
  }

  public static final class Builder {
    private ScanModule scanModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScanComponent build() {
      // Each input is checked on its own, so the failure names the missing class, ScanModule or
      // AppComponent.
      Preconditions.checkBuilderRequirement(scanModule, ScanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanComponent(scanModule, appComponent);
    }
  }
}
