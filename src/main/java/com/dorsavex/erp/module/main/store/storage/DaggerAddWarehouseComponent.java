/*
 * Wires an AddWarehouseActivity to a new AddWarehousePresenter through Dagger. The Builder
 * collects an AddWarehouseModule and the app-wide AppComponent, and it will not build until both
 * are set. Each inject call builds a fresh presenter from the AppComponent's repository, gives it
 * the module's view, and stores it in the activity, so no presenter is shared between calls.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddWarehouseComponent implements AddWarehouseComponent {
   private final AddWarehouseModule addWarehouseModule;

   private final AppComponent appComponent;

   private final DaggerAddWarehouseComponent addWarehouseComponent = this;

   private DaggerAddWarehouseComponent(AddWarehouseModule addWarehouseModuleParam, AppComponent appComponentParam) {

       this.appComponent = appComponentParam;
       this.addWarehouseModule = addWarehouseModuleParam;
   
    }

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(AddWarehouseActivity activity) {
    injectAddWarehouseActivity(activity);
   }

  /**
   * Throws a NullPointerException before the presenter exists if the AppComponent hands back a
   * null repository.
   */
  private AddWarehousePresenter addWarehousePresenter() {
    return injectAddWarehousePresenter(
        AddWarehousePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.repository())));
   }

  /**
   * The root view comes from the module's provider method, so the presenter only has a view after
   * this step; it must run before the activity gets the presenter.
   */
  private AddWarehousePresenter injectAddWarehousePresenter(AddWarehousePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance,
       AddWarehouseModule_ProvideNewStorageViewFactory.provideNewStorageView(addWarehouseModule));
    return instance;
  }

  private AddWarehouseActivity injectAddWarehouseActivity(AddWarehouseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addWarehousePresenter());
    return instance;
  }

  public static final class Builder {
    private AddWarehouseModule addWarehouseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addWarehouseModule(AddWarehouseModule addWarehouseModule) {
      // Rejects null at once, so build never sees a module that was set to null.
      this.addWarehouseModule = Preconditions.checkNotNull(addWarehouseModule);
      return this;
     }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
     }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public AddWarehouseComponent build() {
      Preconditions.checkBuilderRequirement(addWarehouseModule, AddWarehouseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddWarehouseComponent(addWarehouseModule, appComponent);
     }

   }

 }
