/*
 * Assembles the customer service screen's objects. The Builder takes an AppComponent and a
 * CustomerServiceModule. inject builds a new presenter from the app component's repository and
 * gives it the module's view. It then stores that presenter and the module's adapter in the
 * activity. Nothing is cached, so each inject call creates a fresh presenter and asks the module
 * for the adapter again.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
  private final CustomerServiceModule customerServiceModule;

  private final AppComponent appComponent;

  private final DaggerCustomerServiceComponent customerServiceComponent = this;

  private DaggerCustomerServiceComponent(CustomerServiceModule customerServiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.customerServiceModule = customerServiceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CustomerServicePresenter customerServicePresenter() {
    // checkNotNullFromComponent throws if the app component returns a null repository, so a
    // presenter is never constructed without one here.
    return injectCustomerServicePresenter(CustomerServicePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CustomerServiceActivity activity) {
    injectCustomerServiceActivity(activity);
  }

  private CustomerServicePresenter injectCustomerServicePresenter(
      CustomerServicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, CustomerServiceModule_ProvideCustomerServiceViewFactory.provideCustomerServiceView(customerServiceModule));
    return instance;
  }

  private CustomerServiceActivity injectCustomerServiceActivity(
      CustomerServiceActivity instance) {
    // The presenter is fully built, including its root view, before it is assigned to the
    // activity. The adapter is set after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, customerServicePresenter());
    CustomerServiceActivity_MembersInjector.injectMAdapter(instance, CustomerServiceModule_ProvidesAdapterFactory.providesAdapter(customerServiceModule));
    return instance;
  }

  public static final class Builder {
    private CustomerServiceModule customerServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customerServiceModule(CustomerServiceModule customerServiceModule) {
      // A null argument fails here at once, before build is reached.
      this.customerServiceModule = Preconditions.checkNotNull(customerServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first. Otherwise checkBuilderRequirement throws and names
     * the missing class, so a component with an unset module or app component is never created.
     */
    public CustomerServiceComponent build() {
      Preconditions.checkBuilderRequirement(customerServiceModule, CustomerServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerServiceComponent(customerServiceModule, appComponent);
    }
  }
}
