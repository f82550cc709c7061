/*
 * Builds the object graph for AddSpecificationsActivity and injects it. A Builder collects an
 * AddSpecificationsModule and an AppComponent, both required, and build() passes them to the
 * private constructor. Each inject call makes a fresh AddSpecificationsPresenter from the app
 * component's repository and sets its root view from the module. It then stores that presenter in
 * the activity's base presenter field; nothing is kept between calls.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddSpecificationsComponent implements AddSpecificationsComponent {
  private final AppComponent appComponent;

  private final AddSpecificationsModule addSpecificationsModule;

  private final DaggerAddSpecificationsComponent addSpecificationsComponent = this;

  private DaggerAddSpecificationsComponent(
      AddSpecificationsModule addSpecificationsModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.addSpecificationsModule = addSpecificationsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddSpecificationsActivity activity) {
    injectAddSpecificationsActivity(activity);
  }

  private AddSpecificationsPresenter injectAddSpecificationsPresenter(
      AddSpecificationsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, AddSpecificationsModule_ProvideAddSpecificationsViewFactory
        .provideAddSpecificationsView(addSpecificationsModule));
    return instance;
  }

  /**
   * Order matters: the presenter is constructed with the repository first and only then receives
   * its root view. checkNotNullFromComponent throws if appComponent.repository() returns null.
   */
  private AddSpecificationsPresenter addSpecificationsPresenter() {
    return injectAddSpecificationsPresenter(
        AddSpecificationsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private AddSpecificationsActivity injectAddSpecificationsActivity(
      AddSpecificationsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addSpecificationsPresenter());
    return instance;
  }

  public static final class Builder {
    private AddSpecificationsModule addSpecificationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addSpecificationsModule(AddSpecificationsModule addSpecificationsModule) {
      // Null is rejected here, when the value is set, not later in build().
      this.addSpecificationsModule = Preconditions.checkNotNull(addSpecificationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddSpecificationsComponent build() {
      // Both checks throw if the matching setter was never called, so build() fails at once
      // instead of making a component with a null dependency.
      Preconditions.checkBuilderRequirement(addSpecificationsModule, AddSpecificationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddSpecificationsComponent(addSpecificationsModule, appComponent);
    }
  }
}
