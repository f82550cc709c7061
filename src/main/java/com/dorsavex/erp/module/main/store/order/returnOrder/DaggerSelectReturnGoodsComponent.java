/*
 * Wires a SelectReturnGoodsActivity from a SelectReturnGoodsModule and the AppComponent. The
 * Builder collects both, rejects null in each setter and refuses to build while either is unset;
 * build then stores them in a new component. inject sets the activity's presenter and adapter. The
 * presenter is created fresh on every injection from the app component's repository and then
 * receives its root view from the module.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSelectReturnGoodsComponent implements SelectReturnGoodsComponent {
  private final DaggerSelectReturnGoodsComponent selectReturnGoodsComponent;

  private final SelectReturnGoodsModule selectReturnGoodsModule;

  private final AppComponent appComponent;

  private DaggerSelectReturnGoodsComponent(SelectReturnGoodsModule selectReturnGoodsModuleParam,AppComponent appComponentParam) {
    this.selectReturnGoodsComponent = this;
    this.appComponent=appComponentParam;
    this.selectReturnGoodsModule=selectReturnGoodsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SelectReturnGoodsModule selectReturnGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectReturnGoodsModule(SelectReturnGoodsModule selectReturnGoodsModule) {
      this.selectReturnGoodsModule = Preconditions.checkNotNull(selectReturnGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectReturnGoodsComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was never called,
      // so a half-configured builder fails here and not later during injection.
      Preconditions.checkBuilderRequirement(selectReturnGoodsModule, SelectReturnGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectReturnGoodsComponent(selectReturnGoodsModule, appComponent);
    }
  }

  @Override
  public void inject(SelectReturnGoodsActivity activity) {
    injectSelectReturnGoodsActivity(activity);
  }

  private SelectReturnGoodsActivity injectSelectReturnGoodsActivity(SelectReturnGoodsActivity instance) {
    // The presenter is set before the adapter; each call builds a new presenter, so injecting two
    // activities gives each its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectReturnGoodsPresenter());
    SelectReturnGoodsActivity_MembersInjector.injectMAdapter(instance, SelectReturnGoodsModule_ProvideSelectReturnGoodsAdapterFactory.provideSelectReturnGoodsAdapter(selectReturnGoodsModule));
    return instance;
  }

  private SelectReturnGoodsPresenter selectReturnGoodsPresenter() {
    // A null repository from the app component fails at once with an exception instead of reaching
    // the presenter's constructor.
    return injectSelectReturnGoodsPresenter(SelectReturnGoodsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private SelectReturnGoodsPresenter injectSelectReturnGoodsPresenter(SelectReturnGoodsPresenter instance) {
    // The root view comes from the module, so the presenter reports back to whatever view the
    // module was constructed with.
    BasePresenter_MembersInjector.injectMRootView(instance, SelectReturnGoodsModule_ProvideSelectReturnGoodsViewFactory.provideSelectReturnGoodsView(selectReturnGoodsModule));
    return instance;
  }
}
