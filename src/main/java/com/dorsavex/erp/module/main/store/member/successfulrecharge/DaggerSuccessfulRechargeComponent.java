/*
 * Builds the object graph for the recharge-success screen: a Builder collects a
 * SuccessfulRechargeModule and an AppComponent, and inject() wires up a
 * SuccessfulRechargeActivity. Injection follows a fixed order. First a presenter is constructed
 * with the repository from the AppComponent. Then its root view is set from the module. Only then
 * is the finished presenter handed to the activity.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSuccessfulRechargeComponent implements SuccessfulRechargeComponent {
  private final AppComponent appComponent;

  private final SuccessfulRechargeModule successfulRechargeModule;

  private final DaggerSuccessfulRechargeComponent successfulRechargeComponent = this;

  private DaggerSuccessfulRechargeComponent(SuccessfulRechargeModule successfulRechargeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.successfulRechargeModule = successfulRechargeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SuccessfulRechargeActivity successfulRechargeActivity) {
    injectSuccessfulRechargeActivity(successfulRechargeActivity);
  }

  /**
   * Sets the presenter's root view to the view the module holds; the static provider call throws
   * if the module returns null.
   */
  private SuccessfulRechargePresenter injectSuccessfulRechargePresenter(SuccessfulRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SuccessfulRechargeModule_ProvideSuccessfulRechargeViewFactory.provideSuccessfulRechargeView(successfulRechargeModule));
    return instance;
  }

  private SuccessfulRechargeActivity injectSuccessfulRechargeActivity(SuccessfulRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, successfulRechargePresenter());
    return instance;
  }

  /**
   * Creates a new presenter on every call and caches nothing, so each inject() gives the activity
   * its own instance; a null repository from the AppComponent fails here with an exception.
   */
  private SuccessfulRechargePresenter successfulRechargePresenter() {
    return injectSuccessfulRechargePresenter(SuccessfulRechargePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  public static final class Builder {
    private SuccessfulRechargeModule successfulRechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so a bad argument fails at the call site instead of during injection.
     */
    public Builder successfulRechargeModule(SuccessfulRechargeModule successfulRechargeModuleParam) {
      this.successfulRechargeModule = Preconditions.checkNotNull(successfulRechargeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both setters must have been called first; a missing module or AppComponent makes build()
     * throw instead of returning a half-built component.
     */
    public SuccessfulRechargeComponent build() {
      Preconditions.checkBuilderRequirement(successfulRechargeModule, SuccessfulRechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuccessfulRechargeComponent(successfulRechargeModule, appComponent);
    }
  }
}
