/*
 * Wires the goods sales analysis filter fragment. A builder collects the filter module and the app
 * component. inject() builds a new filter presenter from the app component's repository, gives it
 * the module's view as its root view, and sets it as the fragment's presenter.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGoodsSalesAnalysisFilterComponent implements GoodsSalesAnalysisFilterComponent {
  private final GoodsSalesAnalysisFilterModule goodsSalesAnalysisFilterModule;

  private final AppComponent appComponent;

  private final DaggerGoodsSalesAnalysisFilterComponent goodsSalesAnalysisFilterComponent = this;

  private DaggerGoodsSalesAnalysisFilterComponent(
      GoodsSalesAnalysisFilterModule goodsSalesAnalysisFilterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.goodsSalesAnalysisFilterModule = goodsSalesAnalysisFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsSalesAnalysisFilterFragment fragment) {
    injectGoodsSalesAnalysisFilterFragment(fragment);
  }

  private GoodsSalesAnalysisFilterPresenter injectGoodsSalesAnalysisFilterPresenter(
      GoodsSalesAnalysisFilterPresenter instance) {
    // The root view comes from the filter module's provide method, so the presenter talks to
    // whatever view that module was built to supply.
    BasePresenter_MembersInjector.injectMRootView(instance, GoodsSalesAnalysisFilterModule_ProvideGoodsSalesAnalysisFilterViewFactory.provideGoodsSalesAnalysisFilterView(goodsSalesAnalysisFilterModule));
    return instance;
  }

  private GoodsSalesAnalysisFilterFragment injectGoodsSalesAnalysisFilterFragment(
      GoodsSalesAnalysisFilterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, goodsSalesAnalysisFilterPresenter());
    return instance;
  }

  private GoodsSalesAnalysisFilterPresenter goodsSalesAnalysisFilterPresenter() {
    // A null repository from the app component fails here through checkNotNullFromComponent. There
    // is no caching, so every fragment injection gets a fresh presenter.
    return injectGoodsSalesAnalysisFilterPresenter(GoodsSalesAnalysisFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  public static final class Builder {
    private GoodsSalesAnalysisFilterModule goodsSalesAnalysisFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsSalesAnalysisFilterModule(
        GoodsSalesAnalysisFilterModule goodsSalesAnalysisFilterModule) {
      this.goodsSalesAnalysisFilterModule = Preconditions.checkNotNull(goodsSalesAnalysisFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component are required; a missing one makes build() throw before
     * any component exists.
     */
    public GoodsSalesAnalysisFilterComponent build() {
      Preconditions.checkBuilderRequirement(goodsSalesAnalysisFilterModule, GoodsSalesAnalysisFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsSalesAnalysisFilterComponent(goodsSalesAnalysisFilterModule, appComponent);
    }
  }
}
