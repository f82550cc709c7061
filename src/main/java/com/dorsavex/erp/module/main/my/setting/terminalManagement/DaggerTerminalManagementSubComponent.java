/*
 * Supplies TerminalManagementSubActivity with a presenter. The Builder holds a
 * TerminalManagementSubModule and an AppComponent, and build checks that both are present. inject
 * then makes a fresh TerminalManagementSubPresenter from the app repository, gives it the module's
 * view, and stores it in the activity.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTerminalManagementSubComponent implements
    TerminalManagementSubComponent {
  private final DaggerTerminalManagementSubComponent terminalManagementSubComponent = this;

  private final AppComponent appComponent;

  private final TerminalManagementSubModule terminalManagementSubModule;

  private DaggerTerminalManagementSubComponent(
      TerminalManagementSubModule terminalManagementSubModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.terminalManagementSubModule = terminalManagementSubModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TerminalManagementSubActivity activity) {
    injectTerminalManagementSubActivity(activity);
  }

  /**
   * Each call yields a new presenter, and the repository must be non-null or
   * checkNotNullFromComponent throws before construction.
   */
  private TerminalManagementSubPresenter getTerminalManagementSubPresenter() {
    return injectTerminalManagementSubPresenter(TerminalManagementSubPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private TerminalManagementSubPresenter injectTerminalManagementSubPresenter(
      TerminalManagementSubPresenter instance) {
    // The root view is attached after the constructor has run, so on this path mRootView is not
    // yet set while the presenter's constructor executes.
    BasePresenter_MembersInjector.injectMRootView(instance, TerminalManagementSubModule_ProvideTerminalManagementSubViewFactory.provideTerminalManagementSubView(terminalManagementSubModule));
    return instance;
  }

  private TerminalManagementSubActivity injectTerminalManagementSubActivity(
      TerminalManagementSubActivity instance) {
    // The presenter is complete, with repository and view both in place, before the activity
    // receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalManagementSubPresenter());
    return instance;
  }

  public static final class Builder {
    private TerminalManagementSubModule terminalManagementSubModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder terminalManagementSubModule(
        TerminalManagementSubModule terminalManagementSubModule) {
      // Rejects null immediately, so the later build check only catches a setter that was never
      // called.
      this.terminalManagementSubModule = Preconditions.checkNotNull(terminalManagementSubModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TerminalManagementSubComponent build() {
      // Because of the order of these checks, a builder missing both inputs reports the module
      // first.
      Preconditions.checkBuilderRequirement(terminalManagementSubModule, TerminalManagementSubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTerminalManagementSubComponent(terminalManagementSubModule, appComponent);
    }
  }
}
