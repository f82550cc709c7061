/*
 * Builds the object graph for the new-brand screen with Dagger. The builder collects a
 * NewBrandModule and the application's AppComponent, then inject() gives the activity a newly made
 * NewBrandPresenter. That presenter is built from the repository exposed by AppComponent and then
 * given its root view from the module, so it holds both its data source and the screen that
 * created the module.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNewBrandComponent implements NewBrandComponent {
  private final AppComponent appComponent;

  private final NewBrandModule newBrandModule;

  private final DaggerNewBrandComponent newBrandComponent = this;

  private DaggerNewBrandComponent(NewBrandModule newBrandModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.newBrandModule = newBrandModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewBrandActivity activity) {
    injectNewBrandActivity(activity);
  }

  /**
   * Each call builds a new presenter, so every inject() gives its activity its own instance; a
   * null repository from AppComponent fails here with a NullPointerException from the precondition
   * check.
   */
  private NewBrandPresenter newBrandPresenter() {
    return injectNewBrandPresenter(NewBrandPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private NewBrandActivity injectNewBrandActivity(NewBrandActivity instance) {
    // The presenter is fully built, root view included, before it is assigned, so the activity
    // never holds a half-wired presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, newBrandPresenter());
    return instance;
  }

  private NewBrandPresenter injectNewBrandPresenter(NewBrandPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, NewBrandModule_ProvideNewBrandViewFactory.provideNewBrandView(newBrandModule));
    return instance;
  }

  public static final class Builder {
    private NewBrandModule newBrandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build(); a missing module or AppComponent throws
     * IllegalStateException naming that class.
     */
    public NewBrandComponent build() {
      Preconditions.checkBuilderRequirement(newBrandModule, NewBrandModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewBrandComponent(newBrandModule, appComponent);
    }

    public Builder newBrandModule(NewBrandModule newBrandModule) {
      // A null argument is rejected at once with NullPointerException, not later at build time.
      this.newBrandModule = Preconditions.checkNotNull(newBrandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
