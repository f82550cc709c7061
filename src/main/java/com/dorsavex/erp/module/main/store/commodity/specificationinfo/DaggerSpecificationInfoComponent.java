/*
 * Builds the object graph for the specification info screen from an AppComponent and a
 * SpecificationInfoModule, and fills a SpecificationInfoActivity with its presenter and adapter.
 * The Builder must receive both dependencies before build(). inject() then creates a new presenter
 * from the app repository, gives it the module's view as its root view, and sets it on the
 * activity together with the module's adapter. No presenter is kept between calls, so each
 * inject() builds a fresh one.
 */
package com.dorsavex.erp.module.main.store.commodity.specificationinfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSpecificationInfoComponent implements SpecificationInfoComponent {
  private final AppComponent appComponent;

  private final DaggerSpecificationInfoComponent specificationInfoComponent = this;

  private DaggerSpecificationInfoComponent(SpecificationInfoModule specificationInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.specificationInfoModule = specificationInfoModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SpecificationInfoPresenter specificationInfoPresenter() {
    // Fails with a NullPointerException if the app component returns a null repository, before any
    // presenter is built on it.
    return injectSpecificationInfoPresenter(SpecificationInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private final SpecificationInfoModule specificationInfoModule;

  @Override
  public void inject(SpecificationInfoActivity activity) {
    injectSpecificationInfoActivity(activity);
  }

  private SpecificationInfoPresenter injectSpecificationInfoPresenter(
      SpecificationInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SpecificationInfoModule_ProvideSpecificationInfoViewFactory.provideSpecificationInfoView(specificationInfoModule));
    return instance;
  }

  private SpecificationInfoActivity injectSpecificationInfoActivity(
      SpecificationInfoActivity instance) {
    // The presenter is set before the adapter, and both are created by calls made here, so
    // injecting the same activity twice replaces both fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, specificationInfoPresenter());
    SpecificationInfoActivity_MembersInjector.injectMAdapter(instance, SpecificationInfoModule_ProvidesAdapterFactory.providesAdapter(specificationInfoModule));
    return instance;
  }

  public static final class Builder {
    private SpecificationInfoModule specificationInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder specificationInfoModule(SpecificationInfoModule specificationInfoModule) {
      this.specificationInfoModule = Preconditions.checkNotNull(specificationInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpecificationInfoComponent build() {
      // build() throws IllegalStateException if either setter was never called. The setters
      // themselves reject null at once with a NullPointerException.
      Preconditions.checkBuilderRequirement(specificationInfoModule, SpecificationInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecificationInfoComponent(specificationInfoModule, appComponent);
    }
  }
}
