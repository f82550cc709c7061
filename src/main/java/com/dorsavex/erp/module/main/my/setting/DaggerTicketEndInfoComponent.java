/*
 * Builds the dependencies of the ticket end information screen with Dagger. A caller gives Builder
 * a TicketEndInfoModule and the AppComponent, builds the component, and calls inject with the
 * activity. The presenter is created from the app repository, receives the module's view as its
 * root view, and is then stored in the activity. Each inject call makes and injects a fresh
 * presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTicketEndInfoComponent implements TicketEndInfoComponent {
  /**
   * Provides the repository; it is looked up anew for each presenter.
   */
  private final AppComponent appComponent;

  private final TicketEndInfoModule ticketEndInfoModule;

  private final DaggerTicketEndInfoComponent ticketEndInfoComponent = this;

  private DaggerTicketEndInfoComponent(TicketEndInfoModule ticketEndInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.ticketEndInfoModule = ticketEndInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TicketEndInfoPresenter ticketEndInfoPresenter() {
    // Construction fails with an error if the AppComponent returns a null repository.
    return injectTicketEndInfoPresenter(TicketEndInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(TicketEndInfoActivity activity) {
    injectTicketEndInfoActivity(activity);
  }

  private TicketEndInfoPresenter injectTicketEndInfoPresenter(TicketEndInfoPresenter instance) {
    // Only the root view is injected into the presenter; the repository is already set by
    // construction.
    BasePresenter_MembersInjector.injectMRootView(instance, TicketEndInfoModule_ProvideTicketEndInfoViewFactory.provideTicketEndInfoView(ticketEndInfoModule));
    return instance;
  }

  private TicketEndInfoActivity injectTicketEndInfoActivity(TicketEndInfoActivity instance) {
    // This is the only field injected into the activity by this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, ticketEndInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private TicketEndInfoModule ticketEndInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null arguments are refused immediately instead of being stored.
     */
    public Builder ticketEndInfoModule(TicketEndInfoModule ticketEndInfoModule) {
      this.ticketEndInfoModule = Preconditions.checkNotNull(ticketEndInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so the constructor is only called with
     * non-null values.
     */
    public TicketEndInfoComponent build() {
      Preconditions.checkBuilderRequirement(ticketEndInfoModule, TicketEndInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTicketEndInfoComponent(ticketEndInfoModule, appComponent);
    }
  }
}
