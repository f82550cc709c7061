/*
 * Wires a RechargeCardActivity: the RechargeCardModule supplies both the presenter's root view and
 * the activity's adapter, and the AppComponent supplies the repository the presenter is
 * constructed with. Builder must receive both before build() succeeds; inject() then prepares the
 * presenter fully and sets it on the activity before the adapter.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRechargeCardComponent implements RechargeCardComponent {
  private final DaggerRechargeCardComponent rechargeCardComponent = this;

  private final AppComponent appComponent;

  private final RechargeCardModule rechargeCardModule;

  private DaggerRechargeCardComponent(
      RechargeCardModule rechargeCardModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.rechargeCardModule = rechargeCardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from the app component throws here; otherwise the new presenter goes
   * straight to injectRechargeCardPresenter for its root view.
   */
  private RechargeCardPresenter rechargeCardPresenter() {
    return injectRechargeCardPresenter(
        RechargeCardPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(RechargeCardActivity rechargeCardActivity) {
    injectRechargeCardActivity(rechargeCardActivity);
  }

  private RechargeCardPresenter injectRechargeCardPresenter(
      RechargeCardPresenter instance) {
    // The root view comes from the module passed to the builder, which is called again on each
    // inject.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        RechargeCardModule_ProvideRechargeCardActivityViewFactory.provideRechargeCardActivityView(
            rechargeCardModule));
    return instance;
  }

  private RechargeCardActivity injectRechargeCardActivity(
      RechargeCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rechargeCardPresenter());
    // The adapter is set only after the presenter, and is taken from the same module instance that
    // supplied the presenter's root view.
    RechargeCardActivity_MembersInjector.injectMAdapter(
        instance, RechargeCardModule_ProvidesAdapterFactory.providesAdapter(rechargeCardModule));
    return instance;
  }

  public static final class Builder {
    private RechargeCardModule rechargeCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with an exception, and a later call overwrites the stored
     * module.
     */
    public Builder rechargeCardModule(RechargeCardModule rechargeCardModule) {
      this.rechargeCardModule = Preconditions.checkNotNull(rechargeCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing input throws IllegalStateException naming its class, with the module checked
     * first.
     */
    public RechargeCardComponent build() {
      Preconditions.checkBuilderRequirement(rechargeCardModule, RechargeCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeCardComponent(rechargeCardModule, appComponent);
    }
  }
}
