/*
 * Connects a SeartchtMccActivity to a SeartchtMccPresenter through Dagger. The Builder takes the
 * parent AppComponent and a SeartchtMccModule; the module wraps the view the presenter will talk
 * to. inject creates a presenter with the app's repository, sets its root view from the module,
 * and assigns it to the activity's presenter field. Each call builds a fresh presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSeartchtMccComponent implements SeartchtMccComponent {
  private final DaggerSeartchtMccComponent seartchtMccComponent = this;

  private final AppComponent appComponent;

  private final SeartchtMccModule seartchtMccModule;

  private DaggerSeartchtMccComponent(
      SeartchtMccModule seartchtMccModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.seartchtMccModule = seartchtMccModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository comes from the AppComponent and is rejected if null. The view is injected next,
   * in injectSeartchtMccPresenter.
   */
  private SeartchtMccPresenter getSeartchtMccPresenter() {
    return injectSeartchtMccPresenter(
        SeartchtMccPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private SeartchtMccPresenter injectSeartchtMccPresenter(SeartchtMccPresenter instance) {
    // provideSeartchtMccView throws if the module returns null, so the presenter never receives a
    // null root view.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        SeartchtMccModule_ProvideSeartchtMccViewFactory.provideSeartchtMccView(seartchtMccModule));
    return instance;
  }

  @Override
  public void inject(SeartchtMccActivity seartchtMccActivity) {
    injectSeartchtMccActivity(seartchtMccActivity);
  }

  private SeartchtMccActivity injectSeartchtMccActivity(SeartchtMccActivity instance) {
    // This is the only dependency placed into the activity. mPresenter is ready once inject
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSeartchtMccPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SeartchtMccModule seartchtMccModule;

    private Builder() {
    }

    public Builder seartchtMccModule(SeartchtMccModule seartchtMccModule) {
      this.seartchtMccModule = Preconditions.checkNotNull(seartchtMccModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was left unset.
     */
    public SeartchtMccComponent build() {
      Preconditions.checkBuilderRequirement(seartchtMccModule, SeartchtMccModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSeartchtMccComponent(seartchtMccModule, appComponent);
    }
  }
}
