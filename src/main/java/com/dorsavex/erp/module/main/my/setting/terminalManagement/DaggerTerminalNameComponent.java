/*
 * Gives TerminalNameActivity its presenter. The Builder must receive a TerminalNameModule and an
 * AppComponent, and inject then builds a new TerminalNamePresenter from the app repository, sets
 * its root view from the module, and assigns it to the activity.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTerminalNameComponent implements
    TerminalNameComponent {
  private final DaggerTerminalNameComponent terminalNameComponent = this;

  private final AppComponent appComponent;

  private final TerminalNameModule terminalNameModule;

  private DaggerTerminalNameComponent(TerminalNameModule terminalNameModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.terminalNameModule = terminalNameModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TerminalNameActivity activity) {
    injectTerminalNameActivity(activity);
  }

  private TerminalNamePresenter getTerminalNamePresenter() {
    // A null repository from the app component throws here, and each call constructs a separate
    // presenter.
    return injectTerminalNamePresenter(TerminalNamePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private TerminalNamePresenter injectTerminalNamePresenter(TerminalNamePresenter instance) {
    // The view is fetched from the module after construction, and a null view throws instead of
    // being stored.
    BasePresenter_MembersInjector.injectMRootView(instance, TerminalNameModule_ProvideTerminalNameViewFactory.provideTerminalNameView(terminalNameModule));
    return instance;
  }

  private TerminalNameActivity injectTerminalNameActivity(TerminalNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTerminalNamePresenter());
    return instance;
  }

  public static final class Builder {
    private TerminalNameModule terminalNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder terminalNameModule(TerminalNameModule terminalNameModule) {
      // A null module fails fast here rather than at build.
      this.terminalNameModule = Preconditions.checkNotNull(terminalNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TerminalNameComponent build() {
      // Calling build before both setters throws an IllegalStateException for whichever input is
      // missing first.
      Preconditions.checkBuilderRequirement(terminalNameModule, TerminalNameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTerminalNameComponent(terminalNameModule, appComponent);
    }
  }
}
