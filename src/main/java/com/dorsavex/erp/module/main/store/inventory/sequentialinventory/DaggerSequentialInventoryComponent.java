/*
 * Builds the object graph for the sequential inventory screen. A Builder takes the screen's module
 * and the app-wide component, rejects nulls, and builds the component. The component's inject
 * method fills an activity's presenter and list adapter. The presenter is made from the app
 * component's repository and then given its root view from the module. Each inject call therefore
 * gets a fresh presenter, and the adapter comes from the module's adapter provider.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSequentialInventoryComponent implements SequentialInventoryComponent {
  private final DaggerSequentialInventoryComponent sequentialInventoryComponent = this;

  private final AppComponent appComponent;

  private final SequentialInventoryModule sequentialInventoryModule;

  /**
   * Only Builder.build calls this, and only after both requirements have been checked, so neither
   * field is ever null.
   */
  private DaggerSequentialInventoryComponent(SequentialInventoryModule sequentialInventoryModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sequentialInventoryModule = sequentialInventoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call. checkNotNullFromComponent throws if the app component
   * hands back a null repository.
   */
  private SequentialInventoryPresenter sequentialInventoryPresenter() {
    return injectSequentialInventoryPresenter(SequentialInventoryPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SequentialInventoryActivity sequentialInventoryActivity) {
    injectSequentialInventoryActivity(sequentialInventoryActivity);
  }

  private SequentialInventoryPresenter injectSequentialInventoryPresenter(
      SequentialInventoryPresenter instance) {
    // The root view is assigned after construction, so the presenter's constructor runs before
    // mRootView is set.
    BasePresenter_MembersInjector.injectMRootView(instance, SequentialInventoryModule_ProvideSequentialInventoryViewFactory.provideSequentialInventoryView(sequentialInventoryModule));
    return instance;
  }

  private SequentialInventoryActivity injectSequentialInventoryActivity(
      SequentialInventoryActivity instance) {
    // The presenter is assigned before the adapter. Both are built here from this component's own
    // fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, sequentialInventoryPresenter());
    SequentialInventoryActivity_MembersInjector.injectMAdapter(instance, SequentialInventoryModule_ProvidesListAdapterFactory.providesListAdapter(sequentialInventoryModule));
    return instance;
  }

  public static final class Builder {
    private SequentialInventoryModule sequentialInventoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sequentialInventoryModule(SequentialInventoryModule sequentialInventoryModule) {
      this.sequentialInventoryModule = Preconditions.checkNotNull(sequentialInventoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called. Calling a setter twice keeps only the last value.
     */
    public SequentialInventoryComponent build() {
      Preconditions.checkBuilderRequirement(sequentialInventoryModule, SequentialInventoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSequentialInventoryComponent(sequentialInventoryModule, appComponent);
    }
  }
}
