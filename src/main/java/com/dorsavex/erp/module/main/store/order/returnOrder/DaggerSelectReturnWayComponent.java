/*
 * Wires a SelectReturnWayActivity from a SelectReturnWayModule and the AppComponent. The Builder
 * holds both, throws on a null argument and checks in build that each was supplied before creating
 * the component. inject gives the activity a newly made presenter, built from the app repository
 * and given the module's view, plus the module's adapter.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSelectReturnWayComponent implements SelectReturnWayComponent {
  private final DaggerSelectReturnWayComponent selectReturnWayComponent;

  private final SelectReturnWayModule selectReturnWayModule;

  private final AppComponent appComponent;

  private DaggerSelectReturnWayComponent(SelectReturnWayModule selectReturnWayModuleParam,AppComponent appComponentParam) {
    this.selectReturnWayComponent = this;
    this.appComponent=appComponentParam;
    this.selectReturnWayModule=selectReturnWayModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SelectReturnWayModule selectReturnWayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectReturnWayModule(SelectReturnWayModule selectReturnWayModule) {
      this.selectReturnWayModule = Preconditions.checkNotNull(selectReturnWayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectReturnWayComponent build() {
      // Either requirement left unset makes build throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(selectReturnWayModule, SelectReturnWayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectReturnWayComponent(selectReturnWayModule, appComponent);
    }
  }

  @Override
  public void inject(SelectReturnWayActivity activity) {
    injectSelectReturnWayActivity(activity);
  }

  private SelectReturnWayActivity injectSelectReturnWayActivity(SelectReturnWayActivity instance) {
    // The presenter is assigned first and the adapter second; a new presenter is made for every
    // inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectReturnWayPresenter());
    SelectReturnWayActivity_MembersInjector.injectMAdapter(instance, SelectReturnWayModule_ProvideSelectReturnWayAdapterFactory.provideSelectReturnWayAdapter(selectReturnWayModule));
    return instance;
  }

  private SelectReturnWayPresenter selectReturnWayPresenter() {
    // Fails with an exception if the app component hands back a null repository.
    return injectSelectReturnWayPresenter(SelectReturnWayPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private SelectReturnWayPresenter injectSelectReturnWayPresenter(SelectReturnWayPresenter instance) {
    // The presenter's root view is whatever view the module provides, which ties its callbacks to
    // that screen.
    BasePresenter_MembersInjector.injectMRootView(instance, SelectReturnWayModule_ProvideSelectReturnWayViewFactory.provideSelectReturnWayView(selectReturnWayModule));
    return instance;
  }
}
