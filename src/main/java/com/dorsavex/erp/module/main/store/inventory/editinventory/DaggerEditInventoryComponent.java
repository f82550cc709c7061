/*
 * Dagger component that wires EditInventoryActivity. Its builder needs both an EditInventoryModule
 * and the AppComponent. On each inject it builds a new presenter from the AppComponent's
 * repository, gives that presenter the module's view, and then hands the activity the presenter
 * and the module's log adapter.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditInventoryComponent implements EditInventoryComponent {
  private final AppComponent appComponent;

  private final EditInventoryModule editInventoryModule;

  private final DaggerEditInventoryComponent editInventoryComponent = this;

  /**
   * Only the builder can call this constructor, after both dependencies have passed the builder's
   * checks.
   */
  private DaggerEditInventoryComponent(EditInventoryModule editInventoryModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.editInventoryModule = editInventoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

    @Override
    public void inject(EditInventoryActivity activity) {
      injectEditInventoryActivity(activity);
    }

  /**
   * A new presenter is created for every call, with no caching. Its repository must be non-null,
   * or checkNotNullFromComponent throws.
   */
  private EditInventoryPresenter editInventoryPresenter() {
    return injectEditInventoryPresenter(EditInventoryPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private EditInventoryPresenter injectEditInventoryPresenter(EditInventoryPresenter instance) {
    // The presenter's view reference, mRootView, is set from the module here, before the activity
    // receives the presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, EditInventoryModule_ProvideEditInventoryViewFactory.provideEditInventoryView(editInventoryModule));
    return instance;
  }

  /**
   * The presenter is built and injected first, then the adapter is provided; both are written into
   * the activity's fields.
   */
  private EditInventoryActivity injectEditInventoryActivity(EditInventoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, editInventoryPresenter());
    EditInventoryActivity_MembersInjector.injectMAdapter(instance, EditInventoryModule_ProvidesAdapterFactory.providesAdapter(editInventoryModule));
    return instance;
  }

  public static final class Builder {
    private EditInventoryModule editInventoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editInventoryModule(EditInventoryModule editInventoryModule) {
      // A null argument throws at once, not later at build time.
      this.editInventoryModule = Preconditions.checkNotNull(editInventoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public EditInventoryComponent build() {
      Preconditions.checkBuilderRequirement(editInventoryModule, EditInventoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditInventoryComponent(editInventoryModule, appComponent);
    }
  }
}
