/*
 * Wires BatchProcessInfoActivity with Dagger. The builder takes a BatchProcessInfoModule and the
 * application's AppComponent, and inject fills in the activity's presenter and adapter. The
 * presenter is built with the app component's repository and is given its root view from the
 * module before the activity receives it.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerBatchProcessInfoComponent implements BatchProcessInfoComponent {
  private final BatchProcessInfoModule batchProcessInfoModule;

  private final AppComponent appComponent;

  private final DaggerBatchProcessInfoComponent batchProcessInfoComponent = this;

  private DaggerBatchProcessInfoComponent(BatchProcessInfoModule batchProcessInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.batchProcessInfoModule = batchProcessInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BatchProcessInfoActivity activity) {
    injectBatchProcessInfoActivity(activity);
  }

  /**
   * Builds a new presenter on every call, so each inject call gives its activity its own
   * presenter. A null repository from the app component stops construction with an exception.
   */
  private BatchProcessInfoPresenter batchProcessInfoPresenter() {
    return injectBatchProcessInfoPresenter(BatchProcessInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private BatchProcessInfoPresenter injectBatchProcessInfoPresenter(
      BatchProcessInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, BatchProcessInfoModule_ProvideBatchProcessInfoViewFactory.provideBatchProcessInfoView(batchProcessInfoModule));
    return instance;
  }

  /**
   * The presenter is set before the adapter, and both come from the module passed to the builder.
   */
  private BatchProcessInfoActivity injectBatchProcessInfoActivity(
      BatchProcessInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, batchProcessInfoPresenter());
    BatchProcessInfoActivity_MembersInjector.injectMAdapter(instance, BatchProcessInfoModule_ProvidesAdapterFactory.providesAdapter(batchProcessInfoModule));
    return instance;
  }

  public static final class Builder {
    private BatchProcessInfoModule batchProcessInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder batchProcessInfoModule(BatchProcessInfoModule batchProcessInfoModule) {
      // Setters reject null at once instead of leaving the failure to build.
      this.batchProcessInfoModule = Preconditions.checkNotNull(batchProcessInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, so a component always has both the module and the
     * app component.
     */
    public BatchProcessInfoComponent build() {
      Preconditions.checkBuilderRequirement(batchProcessInfoModule, BatchProcessInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchProcessInfoComponent(batchProcessInfoModule, appComponent);
    }
  }
}
