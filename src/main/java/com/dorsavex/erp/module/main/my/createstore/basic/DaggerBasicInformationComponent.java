/*
 * Connects a BasicInformationFragment to a new BasicInformationPresenter through Dagger. The
 * Builder takes the parent AppComponent and a BasicInformationModule, and both are required. On
 * inject, a presenter is built from the app-wide repository, given its root view from the module,
 * and stored in the fragment's presenter field. Nothing is cached, so every inject call produces a
 * separate presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBasicInformationComponent implements BasicInformationComponent {
  private final DaggerBasicInformationComponent basicInformationComponent = this;

  private final AppComponent appComponent;

  private final BasicInformationModule basicInformationModule;

  private DaggerBasicInformationComponent(
      BasicInformationModule basicInformationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.basicInformationModule = basicInformationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository comes from the parent AppComponent. checkNotNullFromComponent throws if that
   * component hands back null, so a missing repository fails here at injection time and not at
   * first use inside the presenter.
   */
  private BasicInformationPresenter getBasicInformationPresenter() {
    return injectBasicInformationPresenter(
        BasicInformationPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private BasicInformationPresenter injectBasicInformationPresenter(
      BasicInformationPresenter instance) {
    // The presenter reaches its view only through this field. The module supplies the view it was
    // built with, which is normally the fragment being injected.
    BasePresenter_MembersInjector.injectMRootView(
        instance,
        BasicInformationModule_ProvideBasicInformationViewFactory
            .provideBasicInformationView(basicInformationModule));
    return instance;
  }

  @Override
  public void inject(BasicInformationFragment basicInformationFragment) {
    injectBasicInformationFragment(basicInformationFragment);
  }

  private BasicInformationFragment injectBasicInformationFragment(
      BasicInformationFragment instance) {
    // The presenter is fully built, with its repository and root view, before it is assigned. The
    // fragment therefore never sees a half-set presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getBasicInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BasicInformationModule basicInformationModule;

    private Builder() {
    }

    public Builder basicInformationModule(BasicInformationModule basicInformationModule) {
      this.basicInformationModule = Preconditions.checkNotNull(basicInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws if either setter was never called. The setters themselves throw on null right
     * away, so every path to a built component has both dependencies present.
     */
    public BasicInformationComponent build() {
      Preconditions.checkBuilderRequirement(basicInformationModule, BasicInformationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBasicInformationComponent(basicInformationModule, appComponent);
    }
  }
}
