/*
 * Connects the batch printing screen to its presenter. The builder collects a module and the
 * app-wide component, and build refuses to finish unless both were given. Each inject call builds
 * a fresh presenter from the app component's repository, gives it the view supplied by the module
 * as its root view, and stores it in the activity's presenter field. Nothing is cached, so calling
 * inject twice yields two separate presenters.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBatchPrintingComponent implements BatchPrintingComponent {
  private final AppComponent appComponent;

  private final BatchPrintingModule batchPrintingModule;

  private final DaggerBatchPrintingComponent batchPrintingComponent = this;

  private DaggerBatchPrintingComponent(BatchPrintingModule batchPrintingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    this.batchPrintingModule = batchPrintingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent fails at once if the app component hands back a null repository,
   * rather than letting the presenter hold null.
   */
  private BatchPrintingPresenter batchPrintingPresenter() {
    return injectBatchPrintingPresenter(BatchPrintingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(BatchPrintingActivity activity) {
    injectBatchPrintingActivity(activity);
  }

  /**
   * The root view comes from the module's view provider, so the presenter talks to whatever view
   * object was passed into the module.
   */
  private BatchPrintingPresenter injectBatchPrintingPresenter(BatchPrintingPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, BatchPrintingModule_ProvideBatchPrintingViewFactory.provideBatchPrintingView(batchPrintingModule));
    return instance;
  }

  private BatchPrintingActivity injectBatchPrintingActivity(BatchPrintingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, batchPrintingPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BatchPrintingModule batchPrintingModule;

    private Builder() {
    }

    /**
     * A null module is rejected here, at the setter, rather than later at build time.
     */
    public Builder batchPrintingModule(BatchPrintingModule batchPrintingModule) {
      this.batchPrintingModule = Preconditions.checkNotNull(batchPrintingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirement checks throw an IllegalStateException if the matching setter was never
     * called, so both setters must run before build.
     */
    public BatchPrintingComponent build() {
      Preconditions.checkBuilderRequirement(batchPrintingModule, BatchPrintingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchPrintingComponent(batchPrintingModule, appComponent);
    }
  }
}
