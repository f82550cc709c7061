/*
 * Connects a PosScanActivity to its presenter. The builder takes a PosScanModule and an
 * AppComponent, both required, and build() passes them to the private constructor. Each inject
 * call builds a PosScanPresenter from the app component's repository, sets its root view from the
 * module, and then stores it as the activity's presenter, so the presenter already has its view
 * when the activity receives it.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPosScanComponent implements PosScanComponent {
  private final DaggerPosScanComponent posScanComponent = this;

  private final PosScanModule posScanModule;

  private final AppComponent appComponent;

  private DaggerPosScanComponent(PosScanModule posScanModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.posScanModule = posScanModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No instance is cached, so each call returns a new presenter. checkNotNullFromComponent fails
   * if repository() returns null.
   */
  private PosScanPresenter posScanPresenter() {
    return injectPosScanPresenter(
        PosScanPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }


  @Override
  public void inject(PosScanActivity activity) {
    injectPosScanActivity(activity);
  }

  private PosScanPresenter injectPosScanPresenter(PosScanPresenter instance) {
    // Whatever view the module supplies becomes the presenter's root view.
    BasePresenter_MembersInjector.injectMRootView(instance, PosScanModule_ProvidePosScanViewFactory.providePosScanView(posScanModule));
    return instance;
  }

  private PosScanActivity injectPosScanActivity(PosScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, posScanPresenter());
    return instance;
  }

  public static final class Builder {
    private PosScanModule posScanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, at the setter, instead of later at build time.
     */
    public Builder posScanModule(PosScanModule posScanModule) {
      this.posScanModule = Preconditions.checkNotNull(posScanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, build() throws IllegalStateException naming the missing
     * class.
     */
    public PosScanComponent build() {
      Preconditions.checkBuilderRequirement(posScanModule, PosScanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPosScanComponent(posScanModule, appComponent);
    }
  }
}
