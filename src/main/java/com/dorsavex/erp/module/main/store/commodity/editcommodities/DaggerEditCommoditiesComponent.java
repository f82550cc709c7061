/*
 * Wires the edit commodities activity from its module and the app component. On inject it builds a
 * new presenter from the app component's repository and sets the module's view as that presenter's
 * root view. It then assigns the presenter and the module's adapter to the activity. Build throws
 * unless both the module and the app component were set, and each setter rejects null.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditCommoditiesComponent implements EditCommoditiesComponent {
  private final AppComponent appComponent;

  private final EditCommoditiesModule editCommoditiesModule;

  private final DaggerEditCommoditiesComponent editCommoditiesComponent = this;

  private DaggerEditCommoditiesComponent(EditCommoditiesModule editCommoditiesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.editCommoditiesModule = editCommoditiesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EditCommoditiesPresenter getEditCommoditiesPresenter() {
    // A new presenter is created per inject call, so injecting the same activity twice gives it a
    // second presenter instance.
    return injectEditCommoditiesPresenter(EditCommoditiesPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(EditCommoditiesActivity activity) {
    injectEditCommoditiesActivity(activity);
  }

  private EditCommoditiesPresenter injectEditCommoditiesPresenter(
      EditCommoditiesPresenter instance) {
    // The root view comes from the module held by this component, so the presenter is tied to
    // whatever view that module returns.
    BasePresenter_MembersInjector.injectMRootView(instance, EditCommoditiesModule_ProvideEditCommoditiesViewFactory.provideEditCommoditiesView(editCommoditiesModule));
    return instance;
  }

  private EditCommoditiesActivity injectEditCommoditiesActivity(EditCommoditiesActivity instance) {
    // The presenter is assigned before the adapter, and both come from this component's single
    // module instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getEditCommoditiesPresenter());
    EditCommoditiesActivity_MembersInjector.injectMAdapter(instance, EditCommoditiesModule_ProvidesAdapterFactory.providesAdapter(editCommoditiesModule));
    return instance;
  }

  public static final class Builder {
    private EditCommoditiesModule editCommoditiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editCommoditiesModule(EditCommoditiesModule editCommoditiesModule) {
      this.editCommoditiesModule = Preconditions.checkNotNull(editCommoditiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditCommoditiesComponent build() {
      // A skipped setter makes build throw IllegalStateException here rather than failing later
      // during injection.
      Preconditions.checkBuilderRequirement(editCommoditiesModule, EditCommoditiesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditCommoditiesComponent(editCommoditiesModule, appComponent);
    }
  }
}
