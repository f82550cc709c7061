/*
 * Wires a ReturnActivity to a ReturnPresenter. The builder collects a ReturnModule and an
 * AppComponent. inject constructs the presenter from the app repository, sets its root view from
 * the module, and then places the presenter into the activity. The component keeps only those two
 * values, fixed at build time, and each inject call creates a fresh presenter.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReturnComponent implements ReturnComponent {
  private final DaggerReturnComponent returnComponent = this;

  private final AppComponent appComponent;

  private final ReturnModule returnModule;

  private DaggerReturnComponent(ReturnModule returnModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.returnModule = returnModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReturnPresenter returnPresenter() {
    // A null repository from the app component throws here rather than reaching the presenter's
    // constructor.
    return injectReturnPresenter(ReturnPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReturnActivity activity) {
    injectReturnActivity(activity);
  }

  private ReturnPresenter injectReturnPresenter(ReturnPresenter instance) {
    // The root view is set on the new instance before returnPresenter hands it to the activity
    // injector.
    BasePresenter_MembersInjector.injectMRootView(instance, ReturnModule_ProvideReturnViewFactory.provideReturnView(returnModule));
    return instance;
  }

  private ReturnActivity injectReturnActivity(ReturnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, returnPresenter());
    return instance;
  }

  public static final class Builder {
    private ReturnModule returnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder returnModule(ReturnModule returnModule) {
      // Passing null throws immediately, at this call rather than at build.
      this.returnModule = Preconditions.checkNotNull(returnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReturnComponent build() {
      // build fails with an IllegalStateException unless both setters were called first.
      Preconditions.checkBuilderRequirement(returnModule, ReturnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnComponent(returnModule, appComponent);
    }
  }
}
