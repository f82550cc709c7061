/*
 * Wires the relevant-inventory-number screen together. A Builder collects an AppComponent and a
 * RelevantInventoryNumModule, and build() checks that both were given. inject() then fills the
 * activity's presenter and adapter. Each inject call builds a fresh presenter from the app
 * component's repository, sets its root view from the module, and asks the module for the adapter,
 * so nothing is cached between calls.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRelevantInventoryNumComponent implements RelevantInventoryNumComponent {
  private final DaggerRelevantInventoryNumComponent relevantInventoryNumComponent = this;

  private final AppComponent appComponent;

  private final RelevantInventoryNumModule relevantInventoryNumModule;

  private DaggerRelevantInventoryNumComponent(RelevantInventoryNumModule relevantInventoryNumModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.relevantInventoryNumModule = relevantInventoryNumModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, using the repository from the app component;
   * checkNotNullFromComponent throws if that repository is null, and the root view is injected
   * before the presenter is returned.
   */
  private RelevantInventoryNumPresenter relevantInventoryNumPresenter() {
    return injectRelevantInventoryNumPresenter(RelevantInventoryNumPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(RelevantInventoryNumActivity activity) {
    injectRelevantInventoryNumActivity(activity);
  }

  private RelevantInventoryNumPresenter injectRelevantInventoryNumPresenter(
      RelevantInventoryNumPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance,
        RelevantInventoryNumModule_ProvideRelevantInventoryNumViewFactory.provideRelevantInventoryNumView(relevantInventoryNumModule));
    return instance;
  }

  /**
   * Sets the presenter first and then the adapter from the module's providesAdapter; the activity
   * later reads both fields in initView and getRequest, so inject must run before those.
   */
  private RelevantInventoryNumActivity injectRelevantInventoryNumActivity(
      RelevantInventoryNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, relevantInventoryNumPresenter());
    RelevantInventoryNumActivity_MembersInjector.injectMAdapter(instance,
        RelevantInventoryNumModule_ProvidesAdapterFactory.providesAdapter(relevantInventoryNumModule));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RelevantInventoryNumModule relevantInventoryNumModule;

    private Builder() {
    }

    public Builder relevantInventoryNumModule(RelevantInventoryNumModule relevantInventoryNumModule) {
      // Null is rejected here at once, not later at build().
      this.relevantInventoryNumModule = Preconditions.checkNotNull(relevantInventoryNumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called,
     * so a component never exists without both dependencies.
     */
    public RelevantInventoryNumComponent build() {
      Preconditions.checkBuilderRequirement(relevantInventoryNumModule, RelevantInventoryNumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRelevantInventoryNumComponent(relevantInventoryNumModule, appComponent);
    }
  }
}
