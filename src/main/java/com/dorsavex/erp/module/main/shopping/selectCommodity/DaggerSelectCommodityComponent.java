/*
 * Wires a SelectCommodityFragment. inject sets its presenter, category adapter and goods adapter.
 * The presenter is built from the app component's repository and given the view from
 * SelectCommodityModule as its root view; both adapters come from the same module. Builder needs
 * the module and the app component: each setter rejects null, and build checks that both are
 * present. Each inject call builds a new presenter and asks the module again for each adapter.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCommodityComponent implements SelectCommodityComponent {
  private final AppComponent appComponent;

  private final DaggerSelectCommodityComponent selectCommodityComponent = this;

  private SelectCommodityModule selectCommodityModule;

  private DaggerSelectCommodityComponent(SelectCommodityModule selectCommodityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(selectCommodityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SelectCommodityModule selectCommodityModuleParam,
      final AppComponent appComponentParam) {
    this.selectCommodityModule = selectCommodityModuleParam;
  }

  private SelectCommodityPresenter selectCommodityPresenter() {
    // Fails with an error if the app component returns a null repository.
    SelectCommodityPresenter instance = SelectCommodityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    return injectSelectCommodityPresenter(instance);
  }

  @Override
  public void inject(SelectCommodityFragment fragment) {
    injectSelectCommodityFragment(fragment);
  }

  private SelectCommodityPresenter injectSelectCommodityPresenter(SelectCommodityPresenter instance) {
    // The root view is set after construction, so the presenter's constructor cannot rely on it.
    BasePresenter_MembersInjector.injectMRootView(instance, SelectCommodityModule_ProvideSelectCommodityViewFactory.provideSelectCommodityView(selectCommodityModule));
    return instance;
  }

  private SelectCommodityFragment injectSelectCommodityFragment(SelectCommodityFragment instance) {
    // The presenter is injected first, then the two adapters. Each one goes through its own
    // members injector into the fragment's fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, selectCommodityPresenter());
    // Each adapter comes from the module's provider method on every inject call; this component
    // keeps no copy, and a null from the module raises an error.
    SelectCommodityFragment_MembersInjector.injectMCategoryAdapter(instance, SelectCommodityModule_ProvideCategoryAdapterFactory.provideCategoryAdapter(selectCommodityModule));
    SelectCommodityFragment_MembersInjector.injectMGoodsAdapter(instance, SelectCommodityModule_ProvideGoodsAdapterFactory.provideGoodsAdapter(selectCommodityModule));
    return instance;
  }

  public static final class Builder {
    private SelectCommodityModule selectCommodityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectCommodityModule(SelectCommodityModule selectCommodityModule) {
      this.selectCommodityModule = Preconditions.checkNotNull(selectCommodityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectCommodityComponent build() {
      // A missing builder input is reported here, at build time, and not later at the first
      // inject.
      Preconditions.checkBuilderRequirement(selectCommodityModule, SelectCommodityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCommodityComponent(selectCommodityModule, appComponent);
    }
  }
}
