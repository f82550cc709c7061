/*
 * Builds the object graph for the new-category screen with Dagger. The builder collects a
 * NewClassificationModule and the application's AppComponent, then inject() gives the activity a
 * newly made NewClassificationPresenter. That presenter is built from the repository exposed by
 * AppComponent and then given its root view from the module, so it can reach the data layer and
 * call back into the screen that created the module.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNewClassificationComponent implements NewClassificationComponent {
  private final AppComponent appComponent;

  private final NewClassificationModule newClassificationModule;

  private final DaggerNewClassificationComponent newClassificationComponent = this;

  private DaggerNewClassificationComponent(NewClassificationModule newClassificationModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.newClassificationModule = newClassificationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewClassificationActivity activity) {
    injectNewClassificationActivity(activity);
  }

  /**
   * Each call builds a new presenter, so every inject() gives its activity its own instance; a
   * null repository from AppComponent fails here with a NullPointerException.
   */
  private NewClassificationPresenter newClassificationPresenter() {
    return injectNewClassificationPresenter(NewClassificationPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private NewClassificationActivity injectNewClassificationActivity(
      NewClassificationActivity instance) {
    // The presenter already has its root view when it is assigned to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, newClassificationPresenter());
    return instance;
  }

  private NewClassificationPresenter injectNewClassificationPresenter(
      NewClassificationPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, NewClassificationModule_ProvideNewClassificationViewFactory.provideNewClassificationView(newClassificationModule));
    return instance;
  }

  public static final class Builder {
    private NewClassificationModule newClassificationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build(); a missing module or AppComponent throws
     * IllegalStateException naming that class.
     */
    public NewClassificationComponent build() {
      Preconditions.checkBuilderRequirement(newClassificationModule, NewClassificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewClassificationComponent(newClassificationModule, appComponent);
    }

    public Builder newClassificationModule(NewClassificationModule newClassificationModule) {
      // A null argument is rejected at once with NullPointerException, not later at build time.
      this.newClassificationModule = Preconditions.checkNotNull(newClassificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
