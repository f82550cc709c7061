/*
 * Dagger component implementation for the signing screen: the builder collects the module and
 * AppComponent, and each inject call builds a fresh presenter from the app repository, sets the
 * module's view on it, then stores it in the activity. No presenter is cached, so injecting twice
 * gives the activity a new presenter each time.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds and injects the presenter for IdiographActivity.
 */
public final class DaggerIdiographComponent implements IdiographComponent {
  private final IdiographModule idiographModule;

  private final AppComponent appComponent;

  private final DaggerIdiographComponent idiographComponent = this;

  private DaggerIdiographComponent(IdiographModule idiographModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.idiographModule = idiographModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IdiographPresenter idiographPresenter() {
    // Fails fast if AppComponent supplies a null repository.
    return injectIdiographPresenter(IdiographPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.repository())));
  }

  @Override
  public void inject(IdiographActivity activity) {
    injectIdiographActivity(activity);
  }

  private IdiographPresenter injectIdiographPresenter(IdiographPresenter instance) {
    // The view comes from the module, so it is whatever object was passed to IdiographModule.
    BasePresenter_MembersInjector.injectMRootView(instance, IdiographModule_ProvideIdiographViewFactory.provideIdiographView(idiographModule));
    return instance;
  }

  private IdiographActivity injectIdiographActivity(IdiographActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, idiographPresenter());
    return instance;
  }

  public static final class Builder {
    private IdiographModule idiographModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder idiographModule(IdiographModule idiographModule) {
      // Null modules are rejected at the setter rather than at build.
      this.idiographModule = Preconditions.checkNotNull(idiographModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IdiographComponent build() {
      // Throws if either setter was never called.
      Preconditions.checkBuilderRequirement(idiographModule, IdiographModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdiographComponent(idiographModule, appComponent);
    }
  }
}
