/*
 * Injects an AddWarehouseSelectCommoditiesActivity with a freshly built presenter. The Builder
 * must receive both the screen's module and the AppComponent; nulls are refused when set, and a
 * missing value is refused at build time. On inject, the presenter is constructed from the
 * AppComponent's repository, then its root view is set from the module's view provider, and only
 * then is it stored in the activity's presenter field. No instance is cached, so injecting twice
 * yields two presenters that share the same module.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddWarehouseSelectCommoditiesComponent implements AddWarehouseSelectCommoditiesComponent {
   private final AddWarehouseSelectCommoditiesModule addWarehouseSelectCommoditiesModule;

   private final AppComponent appComponent;

   private final DaggerAddWarehouseSelectCommoditiesComponent addWarehouseSelectCommoditiesComponent = this;

   private DaggerAddWarehouseSelectCommoditiesComponent(AddWarehouseSelectCommoditiesModule addWarehouseSelectCommoditiesModuleParam, AppComponent appComponentParam) {

       this.appComponent = appComponentParam;
       this.addWarehouseSelectCommoditiesModule = addWarehouseSelectCommoditiesModuleParam;
   
    }

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(AddWarehouseSelectCommoditiesActivity activity) {
    injectAddWarehouseSelectCommoditiesActivity(activity);
   }

  /**
   * Constructs the presenter and immediately sets its view, so callers only ever get a presenter
   * that has both its repository and its root view.
   */
  private AddWarehouseSelectCommoditiesPresenter addWarehouseSelectCommoditiesPresenter() {
    return injectAddWarehouseSelectCommoditiesPresenter(
        AddWarehouseSelectCommoditiesPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.repository())));
   }

  private AddWarehouseSelectCommoditiesPresenter injectAddWarehouseSelectCommoditiesPresenter(AddWarehouseSelectCommoditiesPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
       AddWarehouseSelectCommoditiesModule_ProvideAddWarehouseSelectCommoditiesViewFactory.provideAddWarehouseSelectCommoditiesView(addWarehouseSelectCommoditiesModule));
    return instance;
  }

  /**
   * The presenter is fully assembled inside addWarehouseSelectCommoditiesPresenter before it is
   * handed to the base activity injector.
   */
  private AddWarehouseSelectCommoditiesActivity injectAddWarehouseSelectCommoditiesActivity(AddWarehouseSelectCommoditiesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addWarehouseSelectCommoditiesPresenter());
    return instance;
  }

  public static final class Builder {
    private AddWarehouseSelectCommoditiesModule addWarehouseSelectCommoditiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addWarehouseSelectCommoditiesModule(AddWarehouseSelectCommoditiesModule addWarehouseSelectCommoditiesModule) {
      this.addWarehouseSelectCommoditiesModule = Preconditions.checkNotNull(addWarehouseSelectCommoditiesModule);
      return this;
     }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
     }

    /**
     * Both checks throw IllegalStateException if a required piece was never supplied; the setters
     * already throw on null, so a built component always holds non-null values.
     */
    public AddWarehouseSelectCommoditiesComponent build() {
      Preconditions.checkBuilderRequirement(addWarehouseSelectCommoditiesModule, AddWarehouseSelectCommoditiesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddWarehouseSelectCommoditiesComponent(addWarehouseSelectCommoditiesModule, appComponent);
     }

   }

 }
