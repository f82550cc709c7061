/*
 * Builds the modify-inventory screen's objects and sets them on the activity. A Builder takes the
 * screen's module and the app-wide component, and both must be set before build(). inject() makes
 * a presenter from the app component's repository, sets the presenter's root view from the module,
 * and then sets that presenter and the module's adapter on the activity. A new presenter is built
 * on each inject call.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerModifyInventoryComponent implements ModifyInventoryComponent {
  private final DaggerModifyInventoryComponent modifyInventoryComponent = this;

  /**
   * Holds the app-wide component, whose repository() feeds each new presenter.
   */
  private final AppComponent appComponent;

  /**
   * Holds the screen's module, which supplies both the view given to the presenter and the adapter
   * given to the activity.
   */
  private final ModifyInventoryModule modifyInventoryModule;

  private DaggerModifyInventoryComponent(ModifyInventoryModule modifyInventoryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.modifyInventoryModule = modifyInventoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModifyInventoryPresenter getModifyInventoryPresenter() {
    // The presenter is built in two steps, constructor with repository and then root-view
    // injection, so its constructor cannot use the view.
    return injectModifyInventoryPresenter(
        ModifyInventoryPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ModifyInventoryActivity activity) {
    injectModifyInventoryActivity(activity);
  }

  private ModifyInventoryPresenter injectModifyInventoryPresenter(
      ModifyInventoryPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ModifyInventoryModule_ProvideModifyInventoryViewFactory.provideModifyInventoryView(modifyInventoryModule));
    return instance;
  }

  private ModifyInventoryActivity injectModifyInventoryActivity(
      ModifyInventoryActivity instance) {
    // The presenter is set before the adapter, and both are set before the activity's initView
    // attaches the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getModifyInventoryPresenter());
    ModifyInventoryActivity_MembersInjector.injectMAdapter(instance, ModifyInventoryModule_ProvidesAdapterFactory.providesAdapter(modifyInventoryModule));
    return instance;
  }

  public static final class Builder {
    private ModifyInventoryModule modifyInventoryModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    public Builder modifyInventoryModule(ModifyInventoryModule modifyInventoryModuleParam) {
      // Throws NullPointerException at once on a null module, rather than failing later in
      // build().
      this.modifyInventoryModuleParam = Preconditions.checkNotNull(modifyInventoryModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ModifyInventoryComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(modifyInventoryModuleParam, ModifyInventoryModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerModifyInventoryComponent(modifyInventoryModuleParam, appComponentParam);
    }
  }
}
