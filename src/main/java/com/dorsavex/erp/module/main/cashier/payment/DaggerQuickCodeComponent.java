/*
 * Wires QuickCodeActivity. Injection builds a new QuickCodePresenter from the AppComponent's
 * repository, gives it the view provided by QuickCodeModule, and stores it on the activity. Both
 * dependencies come through Builder, which rejects nulls and will not build until both are set.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerQuickCodeComponent implements QuickCodeComponent {
  private final DaggerQuickCodeComponent quickCodeComponent = this;

  /**
   * Each call makes a fresh presenter. A null repository() from AppComponent fails here instead of
   * reaching the presenter.
   */
  private QuickCodePresenter quickCodePresenter() {
    return injectQuickCodePresenter(
        QuickCodePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private final AppComponent appComponent;

  private final QuickCodeModule quickCodeModule;

  private DaggerQuickCodeComponent(QuickCodeModule quickCodeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.quickCodeModule = quickCodeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuickCodeActivity activity) {
    injectQuickCodeActivity(activity);
  }

  private QuickCodePresenter injectQuickCodePresenter(QuickCodePresenter instance) {
    // The root view is taken from the module instance given to the builder, after the presenter
    // has been constructed.
    BasePresenter_MembersInjector.injectMRootView(instance, QuickCodeModule_ProvideQuickCodeViewFactory.provideQuickCodeView(quickCodeModule));
    return instance;
  }

  private QuickCodeActivity injectQuickCodeActivity(QuickCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, quickCodePresenter());
    return instance;
  }

  public static final class Builder {
    private QuickCodeModule quickCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quickCodeModule(QuickCodeModule quickCodeModule) {
      this.quickCodeModule = Preconditions.checkNotNull(quickCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QuickCodeComponent build() {
      // The module and the AppComponent must both be set; building without either fails here,
      // before any injection can happen.
      Preconditions.checkBuilderRequirement(quickCodeModule, QuickCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuickCodeComponent(quickCodeModule, appComponent);
    }
  }
}
