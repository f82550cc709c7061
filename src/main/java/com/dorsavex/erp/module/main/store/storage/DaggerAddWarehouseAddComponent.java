/*
 * Supplies AddWarehouseAddActivity with its presenter and adapter. The repository comes from the
 * AppComponent and the view and adapter come from AddWarehouseAddModule. The builder needs both
 * before build succeeds. Each inject call makes a new presenter, gives it its root view, then sets
 * the presenter and adapter on the activity.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddWarehouseAddComponent implements AddWarehouseAddComponent {
  private final AppComponent appComponent;

  private final AddWarehouseAddModule addWarehouseAddModule;

  private final DaggerAddWarehouseAddComponent addWarehouseAddComponent = this;

  private DaggerAddWarehouseAddComponent(AddWarehouseAddModule addWarehouseAddModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.addWarehouseAddModule = addWarehouseAddModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddWarehouseAddPresenter addWarehouseAddPresenter() {
    // A null repository from the app component throws here, before any presenter is made.
    return injectAddWarehouseAddPresenter(AddWarehouseAddPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(AddWarehouseAddActivity addWarehouseAddActivity) {
    injectAddWarehouseAddActivity(addWarehouseAddActivity);
  }

  private AddWarehouseAddPresenter injectAddWarehouseAddPresenter(
      AddWarehouseAddPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, AddWarehouseAddModule_ProvideNewStorageSelectViewFactory.provideNewStorageSelectView(addWarehouseAddModule));
    return instance;
  }

  private AddWarehouseAddActivity injectAddWarehouseAddActivity(
      AddWarehouseAddActivity instance) {
    // The presenter is created on each inject, so injecting twice replaces the first presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, addWarehouseAddPresenter());
    AddWarehouseAddActivity_MembersInjector.injectMAdapter(instance, AddWarehouseAddModule_ProvideAddWarehouseAdapterFactory.provideAddWarehouseAdapter(addWarehouseAddModule));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddWarehouseAddModule addWarehouseAddModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected straight away, not later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addWarehouseAddModule(AddWarehouseAddModule addWarehouseAddModule) {
      this.addWarehouseAddModule = Preconditions.checkNotNull(addWarehouseAddModule);
      return this;
    }

    public AddWarehouseAddComponent build() {
      // Throws if either dependency was never set, naming the missing class.
      Preconditions.checkBuilderRequirement(addWarehouseAddModule, AddWarehouseAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddWarehouseAddComponent(addWarehouseAddModule, appComponent);
    }
  }
}
