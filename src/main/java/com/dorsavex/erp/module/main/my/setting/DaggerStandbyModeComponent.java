/*
 * Dagger component for the standby mode settings screen. It is assembled through Builder from a
 * StandbyModeModule and the AppComponent. inject gives StandbyModeActivity a StandbyModePresenter
 * that was built on the app repository and then given the module's view as root view. Because no
 * instance is held, a second inject call would make a second presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStandbyModeComponent implements StandbyModeComponent {
  private final AppComponent appComponent;

  /**
   * Holds the caller's module; its provide method is called once for every presenter built.
   */
  private final StandbyModeModule standbyModeModule;

  private final DaggerStandbyModeComponent standbyModeComponent = this;

  private DaggerStandbyModeComponent(StandbyModeModule standbyModeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.standbyModeModule = standbyModeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StandbyModePresenter standbyModePresenter() {
    // If the AppComponent yields a null repository, checkNotNullFromComponent throws before the
    // presenter factory is reached.
    return injectStandbyModePresenter(StandbyModePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(StandbyModeActivity activity) {
    injectStandbyModeActivity(activity);
  }

  private StandbyModePresenter injectStandbyModePresenter(StandbyModePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, StandbyModeModule_ProvideStandbyModeViewFactory.provideStandbyModeView(standbyModeModule));
    return instance;
  }

  /**
   * The activity receives the presenter only after its root view is set, so the activity never
   * holds a presenter without a view.
   */
  private StandbyModeActivity injectStandbyModeActivity(StandbyModeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, standbyModePresenter());
    return instance;
  }

  public static final class Builder {
    private StandbyModeModule standbyModeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the builder so setters can be chained; null is refused right away.
     */
    public Builder standbyModeModule(StandbyModeModule standbyModeModule) {
      this.standbyModeModule = Preconditions.checkNotNull(standbyModeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing pieces are reported by class, with the module checked first.
     */
    public StandbyModeComponent build() {
      Preconditions.checkBuilderRequirement(standbyModeModule, StandbyModeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStandbyModeComponent(standbyModeModule, appComponent);
    }
  }
}
