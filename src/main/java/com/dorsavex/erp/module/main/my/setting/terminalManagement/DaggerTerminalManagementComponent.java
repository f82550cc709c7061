/*
 * Wires TerminalManagementActivity to its presenter. The Builder collects a
 * TerminalManagementModule and an AppComponent. Each inject call then builds a new
 * TerminalManagementPresenter from the app's repository, sets its root view from the module, and
 * stores it in the activity's presenter field. Nothing is cached, so injecting twice yields two
 * separate presenters.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTerminalManagementComponent implements
    TerminalManagementComponent {
  private final DaggerTerminalManagementComponent terminalManagementComponent = this;

  private final AppComponent appComponent;

  private final TerminalManagementModule terminalManagementModule;

  private DaggerTerminalManagementComponent(TerminalManagementModule terminalManagementModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.terminalManagementModule = terminalManagementModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TerminalManagementActivity activity) {
    injectTerminalManagementActivity(activity);
  }

  /**
   * Builds the presenter in two steps: first construction with the repository, then root-view
   * injection. If appComponent.repository() returns null, checkNotNullFromComponent throws before
   * any presenter exists.
   */
  private TerminalManagementPresenter getTerminalManagementPresenter() {
    return injectTerminalManagementPresenter(TerminalManagementPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private TerminalManagementPresenter injectTerminalManagementPresenter(
      TerminalManagementPresenter instance) {
    // The view is asked of the module on every call, and a null from the module's provide method
    // throws rather than leaving mRootView unset.
    BasePresenter_MembersInjector.injectMRootView(instance, TerminalManagementModule_ProvideTerminalManagementViewFactory.provideTerminalManagementView(terminalManagementModule));
    return instance;
  }

  private TerminalManagementActivity injectTerminalManagementActivity(
      TerminalManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private TerminalManagementModule terminalManagementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder terminalManagementModule(TerminalManagementModule terminalManagementModule) {
      // Null is rejected at once with a NullPointerException instead of surfacing later at build
      // time.
      this.terminalManagementModule = Preconditions.checkNotNull(terminalManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TerminalManagementComponent build() {
      // Both inputs must have been set before build, and a missing one throws an
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(terminalManagementModule, TerminalManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTerminalManagementComponent(terminalManagementModule, appComponent);
    }
  }
}
