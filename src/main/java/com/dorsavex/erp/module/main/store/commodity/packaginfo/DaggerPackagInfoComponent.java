/*
 * Builds the dependencies for the package-information screen with Dagger. The Builder collects a
 * PackagInfoModule and an AppComponent, and build() creates the component. inject(activity) sets
 * the activity's presenter and adapter fields. Each injection creates a new PackagInfoPresenter
 * from the app component's repository and sets the module's view as its root view, and the
 * module's provide methods are called again every time.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPackagInfoComponent implements PackagInfoComponent {
  private final DaggerPackagInfoComponent packagInfoComponent = this;

  private final AppComponent appComponent;

  private final PackagInfoModule packagInfoModule;

  private DaggerPackagInfoComponent(PackagInfoModule packagInfoModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.packagInfoModule = packagInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PackagInfoPresenter packagInfoPresenter() {
    // The repository must be non-null; checkNotNullFromComponent throws NullPointerException
    // otherwise. The presenter is built first, and its root view is set afterwards in
    // injectPackagInfoPresenter.
    return injectPackagInfoPresenter(PackagInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(PackagInfoActivity activity) {
    injectPackagInfoActivity(activity);
  }

  private PackagInfoPresenter injectPackagInfoPresenter(PackagInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, PackagInfoModule_ProvidePackagInfoViewFactory.providePackagInfoView(packagInfoModule));
    return instance;
  }

  private PackagInfoActivity injectPackagInfoActivity(PackagInfoActivity instance) {
    // The presenter is set before the adapter, and both are new objects on each inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, packagInfoPresenter());
    PackagInfoActivity_MembersInjector.injectMAdapter(instance, PackagInfoModule_ProvidesAdapterFactory.providesAdapter(packagInfoModule));
    return instance;
  }

  public static final class Builder {
    private PackagInfoModule packagInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder packagInfoModule(PackagInfoModule packagInfoModule) {
      this.packagInfoModule = Preconditions.checkNotNull(packagInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each setter rejects null at once with NullPointerException. build() throws
     * IllegalStateException if either setter was never called.
     */
    public PackagInfoComponent build() {
      Preconditions.checkBuilderRequirement(packagInfoModule, PackagInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPackagInfoComponent(packagInfoModule, appComponent);
    }
  }
}
