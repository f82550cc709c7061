/*
 * Dagger component that builds the flight management screen's objects. Passing an activity to
 * inject creates a new presenter from the app component's repository, gives that presenter its
 * view from the module, and stores the presenter in the activity. The builder must have both the
 * module and the app component set before build. No presenter is cached, so each inject call makes
 * a new one.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFlightManagementComponent implements FlightManagementComponent {
  private final FlightManagementModule flightManagementModule;

  private final AppComponent appComponent;

  private final DaggerFlightManagementComponent flightManagementComponent = this;

  private DaggerFlightManagementComponent(FlightManagementModule flightManagementModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.flightManagementModule = flightManagementModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws if the app component returns null for repository, instead of passing null into the
   * presenter constructor.
   */
  private FlightManagementPresenter flightManagementPresenter() {
    return injectFlightManagementPresenter(
        FlightManagementPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(FlightManagementActivity activity) {
    injectFlightManagementActivity(activity);
  }

  private FlightManagementPresenter injectFlightManagementPresenter(
      FlightManagementPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, FlightManagementModule_ProvideFlightManagementViewFactory.provideFlightManagementView(flightManagementModule));
    return instance;
  }

  private FlightManagementActivity injectFlightManagementActivity(
      FlightManagementActivity instance) {
    // The presenter already has its repository and its view before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, flightManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private FlightManagementModule flightManagementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder flightManagementModule(FlightManagementModule flightManagementModule) {
      // An explicit null is rejected here with an exception, so the builder only holds a module
      // that was actually given.
      this.flightManagementModule = Preconditions.checkNotNull(flightManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FlightManagementComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was not
      // called.
      Preconditions.checkBuilderRequirement(flightManagementModule, FlightManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFlightManagementComponent(flightManagementModule, appComponent);
    }
  }
}
