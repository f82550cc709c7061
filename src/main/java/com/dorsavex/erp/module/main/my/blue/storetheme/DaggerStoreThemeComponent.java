/*
 * Wires the store theme screen. A Builder collects a StoreThemeModule and an AppComponent, build
 * checks that both were supplied, and inject gives the activity a presenter. That presenter is
 * built with the AppComponent's repository and then given the module's view as its root view. Each
 * inject call creates a new presenter.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * <pre>
 *     desc   : 店铺主题
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStoreThemeComponent implements StoreThemeComponent {
  private final DaggerStoreThemeComponent storeThemeComponent = this;

  private final AppComponent appComponent;

  private final StoreThemeModule storeThemeModule;

  private DaggerStoreThemeComponent(StoreThemeModule storeThemeModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.storeThemeModule = storeThemeModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StoreThemePresenter storeThemePresenter() {
    // checkNotNullFromComponent throws if the AppComponent's repository() returns null, so no
    // presenter is built without a repository.
    return injectStoreThemePresenter(StoreThemePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(StoreThemeActivity activity) {
    injectStoreThemeActivity(activity);
  }

  private StoreThemePresenter injectStoreThemePresenter(StoreThemePresenter instance) {
    // The view comes from the module stored at build time, which is the same module the activity
    // passed in.
    BasePresenter_MembersInjector.injectMRootView(instance, StoreThemeModule_ProvideStoreThemeViewFactory.provideStoreThemeView(storeThemeModule));
    return instance;
  }

  private StoreThemeActivity injectStoreThemeActivity(StoreThemeActivity instance) {
    // The presenter has its root view set before it is stored on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, storeThemePresenter());
    return instance;
  }

  public static final class Builder {
    private StoreThemeModule storeThemeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeThemeModule(StoreThemeModule storeThemeModule) {
      this.storeThemeModule = Preconditions.checkNotNull(storeThemeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes build throw, so a component never holds a null
     * dependency.
     */
    public StoreThemeComponent build() {
      Preconditions.checkBuilderRequirement(storeThemeModule, StoreThemeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreThemeComponent(storeThemeModule, appComponent);
    }
  }
}
