/*
 * Wires the item selection screen with Dagger, from a SelectItemModule and the AppComponent passed
 * to Builder. inject first gives the activity a new presenter that is built on the app repository
 * and has the module's view as its root view. It then gives the activity an adapter taken from the
 * same module. Since the module object supplies both the view and the adapter, the screen's
 * presenter and list share that one module instance.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectItemComponent implements SelectItemComponent {
  private final AppComponent appComponent;

  private final SelectItemModule selectItemModule;

  private final DaggerSelectItemComponent selectItemComponent = this;

  private DaggerSelectItemComponent(SelectItemModule selectItemModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.selectItemModule = selectItemModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SelectItemPresenter selectItemPresenter() {
    // The repository is read from the AppComponent on each call and is checked for null before the
    // presenter factory runs.
    return injectSelectItemPresenter(SelectItemPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SelectItemActivity activity) {
    injectSelectItemActivity(activity);
  }

  private SelectItemPresenter injectSelectItemPresenter(SelectItemPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SelectItemModule_ProvideSelectItemViewFactory.provideSelectItemView(selectItemModule));
    return instance;
  }

  private SelectItemActivity injectSelectItemActivity(SelectItemActivity instance) {
    // The presenter is injected before the adapter; each comes from an independent source, so the
    // order only fixes which failure shows first.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectItemPresenter());
    // SelectItemActivity is the only activity in this document with its own members injector, for
    // the adapter field.
    SelectItemActivity_MembersInjector.injectMAdapter(instance, SelectItemModule_ProvideSelectItemAdapterFactory.provideSelectItemAdapter(selectItemModule));
    return instance;
  }

  public static final class Builder {
    private SelectItemModule selectItemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectItemModule(SelectItemModule selectItemModule) {
      this.selectItemModule = Preconditions.checkNotNull(selectItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module and the AppComponent must both be set through their setters; build() then hands
     * them to the private constructor.
     */
    public SelectItemComponent build() {
      Preconditions.checkBuilderRequirement(selectItemModule, SelectItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectItemComponent(selectItemModule, appComponent);
    }
  }
}
