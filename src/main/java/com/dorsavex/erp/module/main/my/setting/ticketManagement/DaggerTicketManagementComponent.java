/*
 * Assembles the ticket management screen's objects with Dagger. A Builder collects the module and
 * the app-wide AppComponent, and inject wires an activity. Injecting builds a new
 * TicketManagementPresenter from the repository that AppComponent exposes, then sets the
 * presenter's root view from the module, and only then hands the finished presenter to the
 * activity.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketManagementComponent implements TicketManagementComponent {
  private final DaggerTicketManagementComponent ticketManagementComponent = this;

  private final AppComponent appComponent;

  private final TicketManagementModule ticketManagementModule;

  private DaggerTicketManagementComponent(TicketManagementModule ticketManagementModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.ticketManagementModule = ticketManagementModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call and caches nothing, so each inject gives the activity its
   * own instance. A null repository from AppComponent throws here rather than later inside the
   * presenter.
   */
  private TicketManagementPresenter ticketManagementPresenter() {
    return injectTicketManagementPresenter(
        TicketManagementPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(TicketManagementActivity activity) {
    injectTicketManagementActivity(activity);
  }

  private TicketManagementPresenter injectTicketManagementPresenter(
      TicketManagementPresenter instance) {
    // The view is asked of the module on every call, so the presenter always talks to the view the
    // module was built with.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        TicketManagementModule_ProvideTicketManagementViewFactory.provideTicketManagementView(
            ticketManagementModule));
    return instance;
  }

  private TicketManagementActivity injectTicketManagementActivity(
      TicketManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ticketManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private TicketManagementModule ticketManagementModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder ticketManagementModule(TicketManagementModule ticketManagementModule) {
      this.ticketManagementModule = Preconditions.checkNotNull(ticketManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TicketManagementComponent build() {
      // Both setters must be called before build, or it throws IllegalStateException naming the
      // missing type. A null passed to a setter throws earlier, at that setter.
      Preconditions.checkBuilderRequirement(ticketManagementModule, TicketManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTicketManagementComponent(ticketManagementModule, appComponent);
    }
  }
}
