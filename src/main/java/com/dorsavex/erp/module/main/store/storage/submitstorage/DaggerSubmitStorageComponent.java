/*
 * Wires a SubmitStorageActivity's dependencies from two inputs, an AppComponent and a
 * SubmitStorageModule, which the Builder must both receive before build() succeeds. inject() fills
 * the activity's presenter and adapter. Each inject call builds a new presenter from the app
 * component's repository and then sets its root view from the module, so no presenter is kept
 * between calls.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSubmitStorageComponent implements SubmitStorageComponent {
  private final AppComponent appComponent;

  private final SubmitStorageModule submitStorageModule;

  private final DaggerSubmitStorageComponent submitStorageComponent = this;

  private DaggerSubmitStorageComponent(
      SubmitStorageModule submitStorageModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    this.submitStorageModule = submitStorageModule;
  }

  /**
   * A fresh presenter on every call; checkNotNullFromComponent throws if the app component's
   * repository() returns null, rather than letting a null repository reach the constructor.
   */
  private SubmitStoragePresenter submitStoragePresenter() {
    return injectSubmitStoragePresenter(
        SubmitStoragePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SubmitStorageActivity activity) {
    injectSubmitStorageActivity(activity);
  }

  /**
   * The constructor only takes the repository, so the root view has to be set here afterwards; a
   * presenter from newInstance alone has no view.
   */
  private SubmitStoragePresenter injectSubmitStoragePresenter(SubmitStoragePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SubmitStorageModule_ProvideSubmitStorageViewFactory.provideSubmitStorageView(submitStorageModule));
    return instance;
  }

  private SubmitStorageActivity injectSubmitStorageActivity(SubmitStorageActivity instance) {
    // The presenter is fully built, with its root view set, before the adapter is taken from the
    // module and assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, submitStoragePresenter());
    SubmitStorageActivity_MembersInjector.injectMAdapter(instance, SubmitStorageModule_ProvideAddWarehouseAdapterFactory.provideAddWarehouseAdapter(submitStorageModule));
    return instance;
  }

  public static final class Builder {
    private SubmitStorageModule submitStorageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected right here with a NullPointerException, not later at build().
     */
    public Builder submitStorageModule(SubmitStorageModule submitStorageModule) {
      this.submitStorageModule = Preconditions.checkNotNull(submitStorageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public SubmitStorageComponent build() {
      Preconditions.checkBuilderRequirement(submitStorageModule, SubmitStorageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubmitStorageComponent(submitStorageModule, appComponent);
    }
  }
}
