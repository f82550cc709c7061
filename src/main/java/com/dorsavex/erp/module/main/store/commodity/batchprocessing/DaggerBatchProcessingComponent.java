/*
 * Wires the batch-processing activity. The builder collects a BatchProcessingModule and an
 * AppComponent, and both are required. inject() builds a new presenter from the app's repository,
 * gives it the module's view, and then stores the presenter and the module's adapter in the
 * activity. Nothing is cached, so each inject call creates a new presenter and asks the module for
 * the adapter again.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBatchProcessingComponent implements BatchProcessingComponent {
  private final AppComponent appComponent;

  private final BatchProcessingModule batchProcessingModule;

  private final DaggerBatchProcessingComponent batchProcessingComponent = this;

  private DaggerBatchProcessingComponent(BatchProcessingModule batchProcessingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.batchProcessingModule = batchProcessingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BatchProcessingPresenter batchProcessingPresenter() {
    // checkNotNullFromComponent throws if the app component returns a null repository, so the
    // presenter is never built without one.
    return injectBatchProcessingPresenter(BatchProcessingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(BatchProcessingActivity activity) {
    injectBatchProcessingActivity(activity);
  }

  private BatchProcessingPresenter injectBatchProcessingPresenter(
      BatchProcessingPresenter instance) {
    // The view comes from the module on each call, so it is whatever the module returns at
    // injection time.
    BasePresenter_MembersInjector.injectMRootView(instance, BatchProcessingModule_ProvideBatchProcessingViewFactory.provideBatchProcessingView(batchProcessingModule));
    return instance;
  }

  private BatchProcessingActivity injectBatchProcessingActivity(BatchProcessingActivity instance) {
    // The presenter is complete at this point, with its root view already set, before it is handed
    // to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, batchProcessingPresenter());
    BatchProcessingActivity_MembersInjector.injectMAdapter(instance, BatchProcessingModule_ProvidesAdapterFactory.providesAdapter(batchProcessingModule));
    return instance;
  }

  public static final class Builder {
    private BatchProcessingModule batchProcessingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder batchProcessingModule(BatchProcessingModule batchProcessingModule) {
      // A null module is rejected here, where it is passed, rather than later in build.
      this.batchProcessingModule = Preconditions.checkNotNull(batchProcessingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BatchProcessingComponent build() {
      // build throws if either setter was never called, so both batchProcessingModule and
      // appComponent must be supplied first.
      Preconditions.checkBuilderRequirement(batchProcessingModule, BatchProcessingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchProcessingComponent(batchProcessingModule, appComponent);
    }
  }
}
