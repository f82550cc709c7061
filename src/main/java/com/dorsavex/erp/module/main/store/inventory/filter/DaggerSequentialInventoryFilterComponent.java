/*
 * Wires the sequential inventory filter screen. A Builder collects the AppComponent and a
 * SequentialInventoryFilterModule, build() checks that both were set, and inject() fills the
 * fragment. The fragment receives a newly built presenter, which gets the app component's
 * repository and the module's view, plus the module's list adapter. Nothing is cached, so each
 * inject call builds a new presenter and calls the module's adapter method again.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSequentialInventoryFilterComponent implements SequentialInventoryFilterComponent {
  private final AppComponent appComponent;

  private final SequentialInventoryFilterModule sequentialInventoryFilterModule;

  private final DaggerSequentialInventoryFilterComponent sequentialInventoryFilterComponent = this;

  private DaggerSequentialInventoryFilterComponent(
      SequentialInventoryFilterModule sequentialInventoryFilterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sequentialInventoryFilterModule = sequentialInventoryFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SequentialInventoryFilterPresenter sequentialInventoryFilterPresenter() {
    // Throws here if the app component returns a null repository, before any presenter is
    // constructed.
    return injectSequentialInventoryFilterPresenter(SequentialInventoryFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SequentialInventoryFilterFragment fragment) {
    injectSequentialInventoryFilterFragment(fragment);
  }

  private SequentialInventoryFilterPresenter injectSequentialInventoryFilterPresenter(
      SequentialInventoryFilterPresenter instance) {
    // Calls the module's view method again on every presenter build, with the same null check as
    // the factory path.
    BasePresenter_MembersInjector.injectMRootView(instance, SequentialInventoryFilterModule_ProvideSequentialInventoryFilterViewFactory.provideSequentialInventoryFilterView(sequentialInventoryFilterModule));
    return instance;
  }

  private SequentialInventoryFilterFragment injectSequentialInventoryFilterFragment(
      SequentialInventoryFilterFragment instance) {
    // Sets the presenter before the adapter. The adapter path rejects null, so mAdapter is
    // non-null once inject returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, sequentialInventoryFilterPresenter());
    SequentialInventoryFilterFragment_MembersInjector.injectMAdapter(instance, SequentialInventoryFilterModule_ProvidesListAdapterFactory.providesListAdapter(sequentialInventoryFilterModule));
    return instance;
  }

  public static final class Builder {
    private SequentialInventoryFilterModule sequentialInventoryFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sequentialInventoryFilterModule(SequentialInventoryFilterModule sequentialInventoryFilterModule) {
      // A null argument is rejected at once, not later in build().
      this.sequentialInventoryFilterModule = Preconditions.checkNotNull(sequentialInventoryFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SequentialInventoryFilterComponent build() {
      // If a required dependency was never set, build() throws an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(sequentialInventoryFilterModule, SequentialInventoryFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSequentialInventoryFilterComponent(sequentialInventoryFilterModule, appComponent);
    }
  }
}
