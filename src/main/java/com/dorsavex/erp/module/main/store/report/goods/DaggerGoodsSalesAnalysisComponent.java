/*
 * Wires the goods sales analysis screens. A builder collects the module and the app component, and
 * inject() gives GoodsSalesAnalysisActivity or SeartchGoodsSalesAnalysisActivity a presenter. That
 * presenter is built with the app component's repository and then receives the module's view as
 * its root view. Nothing is cached, so each injection builds its own presenter.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.module.main.store.report.goods.seartch.SeartchGoodsSalesAnalysisActivity;

import dagger.internal.Preconditions;

public final class DaggerGoodsSalesAnalysisComponent implements GoodsSalesAnalysisComponent {
  private final GoodsSalesAnalysisModule goodsSalesAnalysisModule;

  private final AppComponent appComponent;

  private final DaggerGoodsSalesAnalysisComponent goodsSalesAnalysisComponent = this;

  private DaggerGoodsSalesAnalysisComponent(GoodsSalesAnalysisModule goodsSalesAnalysisModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.goodsSalesAnalysisModule = goodsSalesAnalysisModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsSalesAnalysisActivity activity) {
    injectGoodsSalesAnalysisActivity(activity);
  }

  @Override
  public void inject(SeartchGoodsSalesAnalysisActivity activity) {
    injectSeartchGoodsSalesAnalysisActivity(activity);
  }

  private GoodsSalesAnalysisPresenter injectGoodsSalesAnalysisPresenter(
      GoodsSalesAnalysisPresenter instance) {
    // The root view comes from the module's provide method, not from the activity being injected,
    // so both inject paths get the view that this module supplies.
    BasePresenter_MembersInjector.injectMRootView(instance, GoodsSalesAnalysisModule_ProvideGoodsSalesAnalysisViewFactory.provideGoodsSalesAnalysisView(goodsSalesAnalysisModule));
    return instance;
  }

  private GoodsSalesAnalysisActivity injectGoodsSalesAnalysisActivity(
      GoodsSalesAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsSalesAnalysisPresenter());
    return instance;
  }

  private SeartchGoodsSalesAnalysisActivity injectSeartchGoodsSalesAnalysisActivity(
      SeartchGoodsSalesAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsSalesAnalysisPresenter());
    return instance;
  }

  private GoodsSalesAnalysisPresenter goodsSalesAnalysisPresenter() {
    // checkNotNullFromComponent fails fast if the app component's repository() returns null. Each
    // call creates a new presenter and injects its view.
    return injectGoodsSalesAnalysisPresenter(GoodsSalesAnalysisPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  public static final class Builder {
    private GoodsSalesAnalysisModule goodsSalesAnalysisModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsSalesAnalysisModule(GoodsSalesAnalysisModule goodsSalesAnalysisModule) {
      this.goodsSalesAnalysisModule = Preconditions.checkNotNull(goodsSalesAnalysisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() throws if either the module or the app component was never set. The setters already
     * reject null, so a built component always holds both.
     */
    public GoodsSalesAnalysisComponent build() {
      Preconditions.checkBuilderRequirement(goodsSalesAnalysisModule, GoodsSalesAnalysisModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsSalesAnalysisComponent(goodsSalesAnalysisModule, appComponent);
    }
  }
}
