/*
 * Gives an OrderEditCommoditiesActivity its presenter, which is the only field this component
 * fills. The presenter is built with the AppComponent's repository as its constructor argument.
 * Its root view is then taken from an OrderEditCommoditiesModule. The Builder accepts each
 * dependency once, refuses null, and fails at build() if either one was never provided. No
 * presenter is reused: each inject call goes through construction and root-view assignment again.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderEditCommoditiesComponent implements OrderEditCommoditiesComponent {
  private final AppComponent appComponent;

  private final OrderEditCommoditiesModule orderEditCommoditiesModule;

  private final DaggerOrderEditCommoditiesComponent orderEditCommoditiesComponent = this;

  private DaggerOrderEditCommoditiesComponent(
      OrderEditCommoditiesModule orderEditCommoditiesModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.orderEditCommoditiesModule = orderEditCommoditiesModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the activity passed in without replacing it. A second call assigns a second, newly built
   * presenter.
   */
  @Override
  public void inject(OrderEditCommoditiesActivity emptyActivity) {
    injectOrderEditCommoditiesActivity(emptyActivity);
  }

  private OrderEditCommoditiesPresenter orderEditCommoditiesPresenter() {
    // A null repository stops construction with a NullPointerException, so the presenter always
    // starts with a repository.
    return injectOrderEditCommoditiesPresenter(OrderEditCommoditiesPresenter_Factory
        .newInstance(Preconditions
            .checkNotNullFromComponent(appComponent.repository())));
  }

  private OrderEditCommoditiesPresenter injectOrderEditCommoditiesPresenter(
      OrderEditCommoditiesPresenter instance) {
    // The root view is set from the module only after the factory has returned the presenter, so
    // the constructor cannot read it.
    BasePresenter_MembersInjector.injectMRootView(instance,
        OrderEditCommoditiesModule_ProvideOrderEditCommoditiesViewFactory
            .provideOrderEditCommoditiesView(
                orderEditCommoditiesModule));
    return instance;
  }

  private OrderEditCommoditiesActivity injectOrderEditCommoditiesActivity(
      OrderEditCommoditiesActivity instance) {
    // The activity receives the presenter only once both its repository and its root view are set.
    BaseActivity_MembersInjector
        .injectMPresenter(instance, orderEditCommoditiesPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderEditCommoditiesModule orderEditCommoditiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderEditCommoditiesModule(
        OrderEditCommoditiesModule orderEditCommoditiesModule) {
      this.orderEditCommoditiesModule = Preconditions.checkNotNull(orderEditCommoditiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderEditCommoditiesComponent build() {
      // Both requirements are checked here, and IllegalStateException is thrown for whichever one
      // was never set. Because of this, the private constructor always receives two non-null
      // values.
      Preconditions.checkBuilderRequirement(orderEditCommoditiesModule,
          OrderEditCommoditiesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderEditCommoditiesComponent(orderEditCommoditiesModule, appComponent);
    }
  }
}
